/*
 * Background task that adds one song to a stored list, posts PlaylistChangedEvent for subscribers
 * and shows a long toast naming the list.
 */
package app.ui.dialog;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.model.SongQueue;
import app.model2.PlaylistChangedEvent;
import app.storage.AppUtils;

public class PlayAndToastTask implements Runnable {

    public final SongInfo song;
    public final SongQueue result;

    public PlayAndToastTask(SongInfo song, SongQueue result) {
        this.song = song;
        this.result = result;
    }

    @Override
    public void run() {
        // The list is addressed by its title, while the toast and the picker rows show its
        // artistName field.
        common.util.MusicUtils.addSong(song, result.title);
        org.greenrobot.eventbus.EventBus.getDefault().post(new PlaylistChangedEvent());
        AppUtils.showLongToast(App.appContext.getResources().getString(R.string.fm) + " " + result.artistName);
    }
}
