package app.ui.dialog;

import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;

import app.chart.SongCacheHelper;
import app.model2.SongLoadFailedEvent;
import app.storage.AppUtils;
import app.storage.SongUrlResolver;

/**
 * Background task that opens the detail screen and starts the song for the dialog's song. It
 * expects dialog.song to be non-null.
 */
public class DownloadRunnable implements Runnable {
    public final SongOptionsDialog dialog;

    public DownloadRunnable(SongOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if ("ssdsdoundc_mic".equals(dialog.song.l)) {
            int detailIndex = SongCacheHelper.findIndex(dialog.song);
            // findIndex returns -1 when the song is not cached; in that case the detail screen is
            // not launched with an id.
            if (detailIndex != -1)
                MusicDetailActivity.launchWithId(App.appContext, dialog.song.d, detailIndex);
            e.b0.s_2.a0(dialog.song.d, dialog.song.l);
        } else {

            try {
                MusicDetailActivity.launch(App.appContext, dialog.song.d);
                boolean ok = SongUrlResolver.resolve(dialog.song, true);
                // Playback also proceeds if resolving reports failure, as long as the song already
                // has a non-empty g_4.
                if (ok || !TextUtils.isEmpty(dialog.song.g_4)) {
                    MusicDetailActivity.detailId = SongCacheHelper.findIndex(dialog.song);
                    e.b0.s_2.a0(dialog.song.d, dialog.song.l);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();

                AppUtils.showShortToastRes(R.string.nh);

                r.a.a.c.b().f(new SongLoadFailedEvent());
            }
        }
    }
}
