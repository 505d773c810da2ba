package app.storage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MenuItem;

import app.StringDecoder;
import app.chart.SongCacheHelper;
import app.ui.dialog.ChooseListDialogFragment;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import e.b.f.z.a_2;
import e.b0.MusicUtils;
import g.e0.a.ThreadUtils;

public class SongMenuListener implements a_2 {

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
                if (!TextUtils.isEmpty(song.g_4)) {
                    SongCacheHelper.cacheSong(song);
                    MusicUtils.playSong(song.d, song.l);
                } else {
                    // Resolve the song's URL off the main thread first.
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (SongUrlResolver.resolve(song, true)) {
                                    SongCacheHelper.cacheSong(song);
                                    MusicUtils.playSong(song.d, song.l);
                                }
                            } catch (Throwable th) {
                                th.printStackTrace();
                                AppUtils.showShortToastRes(R.string.nh);
                            }
                        }
                    });
                }
                break;
            case R.id.c7:
                ChooseListDialogFragment.newInstance(song).show(((m.c.a.e_2) activity).w(),
                        StringDecoder.decode(""));
                break;
            case R.id.ci:
                AppUtils.shareSong(song, activity);
                break;
        }
        return false;
    }
}
