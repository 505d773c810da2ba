/*
 * Runs off the main thread, started by SongOptionsDialog.downloadOrAd, to get the dialog's song
 * ready. Songs of one source type go straight to the detail screen and MusicUtils.onSongReady. Any
 * other song opens the detail screen first, then SongUrlResolver fills in its url. If that throws,
 * a toast is shown and DownloadErrorEvent is posted.
 */
package app.ui.dialog;

import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;

import app.chart.SongCacheHelper;
import app.music.core.event.DownloadErrorEvent;
import app.storage.AppUtils;
import app.storage.SongUrlResolver;

public class DownloadRunnable implements Runnable {
    public final SongOptionsDialog dialog;

    public DownloadRunnable(SongOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // No url is resolved for this source type. The detail screen opens only when
        // SongCacheHelper finds the song.
        if ("ssdsdoundc_mic".equals(dialog.song.sourceType)) {
            int detailIndex = SongCacheHelper.findIndex(dialog.song);
            if (detailIndex != -1)
                MusicDetailActivity.launchWithId(App.appContext, dialog.song.songName, detailIndex);
            common.util.MusicUtils.onSongReady(dialog.song.songName, dialog.song.sourceType);
        } else {

            try {
                MusicDetailActivity.launch(App.appContext, dialog.song.songName);
                boolean ok = SongUrlResolver.resolve(dialog.song, true);
                // The song is handed on when resolve reports success, or when g_4 is non-empty
                // even without success.
                if (ok || !TextUtils.isEmpty(dialog.song.g_4)) {
                    MusicDetailActivity.detailId = SongCacheHelper.findIndex(dialog.song);
                    common.util.MusicUtils.onSongReady(dialog.song.songName, dialog.song.sourceType);
                }
            } catch (Throwable throwable) {
                // Any throw from launch or resolve ends here. The user gets a toast and EventBus
                // subscribers get DownloadErrorEvent.
                throwable.printStackTrace();

                AppUtils.showShortToastRes(R.string.nh);

                org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadErrorEvent());
            }
        }
    }
}
