package app.music.browse;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class SongPlayClickListener implements View.OnClickListener {
    public final SongListFragment3.SongAdapter holder;
    public final SongInfo song;

    public SongPlayClickListener(SongListFragment3.SongAdapter holder, SongInfo song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showSongMenuDefault((MainActivity) holder.d, v, song);
    }
}
