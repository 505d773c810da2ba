/*
 * Shuffles the given list in place, then copies it into the fragment's song adapter and notifies
 * it, so the caller's list order changes too.
 */
package app.music.browse;

import java.util.ArrayList;
import java.util.Collections;

public class ShuffleTask implements Runnable {

		public final ListAdapterHolder holder;
		public final ArrayList items;

		public ShuffleTask(ListAdapterHolder holder, ArrayList songs) {
			this.holder = holder;
			this.items = songs;
		}

		@Override
		public void run() {
			Collections.shuffle(items);
			MusicListFragment.SongAdapter adapter = holder.fragment.songAdapter;
			ArrayList list = items;
			// Clearing before copying means items must not be the adapter's own songs list.
			adapter.songs.clear();
			adapter.songs.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}
