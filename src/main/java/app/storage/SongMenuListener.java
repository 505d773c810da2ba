/*
 * Handles popup-menu choices for one song in the given activity: one item caches the song, one
 * opens a list-picker dialog and one shares it, and the method returns false for every item.
 */
package app.storage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MenuItem;

import app.StringDecoder;
import app.chart.SongCacheHelper;
import app.ui.dialog.ChooseListDialogFragment;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;
import common.util.MusicUtils;
import common.thread.ThreadUtils;

public class SongMenuListener implements OnMenuItemClickListener {

    public final SongInfo song;
    public final Activity activity;

    public SongMenuListener(SongInfo song, Activity activity) {
        this.song = song;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.bv:
                // With g_4 already set, the song is cached and announced on the calling thread;
                // otherwise SongUrlResolver runs first on a worker thread, and both steps happen
                // there only when it returns true.
                if (!TextUtils.isEmpty(song.g_4)) {
                    SongCacheHelper.cacheSong(song);
                    MusicUtils.onSongReady(song.songName, song.sourceType);
                } else {
                    // Resolve the song's URL off the main thread first.
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (SongUrlResolver.resolve(song, true)) {
                                    SongCacheHelper.cacheSong(song);
                                    MusicUtils.onSongReady(song.songName, song.sourceType);
                                }
                            } catch (Throwable th) {
                                th.printStackTrace();
                                // A false result from resolve ends silently; only an exception
                                // shows the toast.
                                AppUtils.showShortToastRes(R.string.nh);
                            }
                        }
                    });
                }
                break;
            case R.id.c7:
                // The cast requires the activity to be a SupportActivity; any other Activity
                // throws ClassCastException here.
                ChooseListDialogFragment.newInstance(song).show(((me.yokeyword.fragmentation.SupportActivity) activity).getSupportFragmentManager(),
                        StringDecoder.decode(""));
                break;
            case R.id.ci:
                AppUtils.shareSong(song, activity);
                break;
        }
        return false;
    }
}
