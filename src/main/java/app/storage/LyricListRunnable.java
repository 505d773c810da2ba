package app.storage;

import java.util.ArrayList;

public class LyricListRunnable implements Runnable {

    public final ArrayList lrcList;

    @Override
    public void run() {
        PlaylistBackup.exportPlaylists(lrcList);
    }

    public LyricListRunnable(ArrayList list) {
        lrcList = list;
    }
}
