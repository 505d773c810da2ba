/*
 * Replaces the whole list in the downloaded-songs adapter and redraws it. It changes adapter data,
 * so it has to run on the main thread.
 */
package app.music.browse;

import java.util.ArrayList;

public class UpdateSongsRunnable implements Runnable {

    public final DownloadedSongsFragment.Owner holder;
    public final ArrayList songs;

    public UpdateSongsRunnable(DownloadedSongsFragment.Owner holder, ArrayList songs) {
        this.holder = holder;
        this.songs = songs;
    }

    @Override
    public void run() {
        ArrayList dlSongs = songs;
        // A null list leaves the adapter's current rows untouched instead of clearing them.
        if (dlSongs == null) {
            return;
        }
        DownloadedSongsFragment.SongAdapter adapter = holder.fragment.adapter;
        adapter.songs.clear();
        adapter.songs.addAll(dlSongs);
        adapter.notifyDataSetChanged();
    }
}
