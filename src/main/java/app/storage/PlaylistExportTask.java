package app.storage;

import java.util.ArrayList;

/**
 * Wraps the playlist export as a Runnable so a thread or executor can run it.
 */
public class PlaylistExportTask implements Runnable {

    public final ArrayList playlists;

    @Override
    public void run() {
        PlaylistBackup.exportPlaylists(playlists);
    }

    public PlaylistExportTask(ArrayList list) {
        playlists = list;
    }
}
