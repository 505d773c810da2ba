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
			SongListFragment.SongAdapter adapter = holder.fragment.songAdapter;
			ArrayList list = items;
			adapter.data.clear();
			adapter.data.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}
