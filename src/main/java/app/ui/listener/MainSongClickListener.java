package app.ui.listener;

import android.view.View;

import app.model.ContentInfo;
import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

public final class MainSongClickListener implements View.OnClickListener {
    public final CMainMusicActivity.MusicListAdapter holder;
    public final ContentInfo song;
    public MainSongClickListener(CMainMusicActivity.MusicListAdapter holder, ContentInfo song) {
        this.holder = holder;
        this.song = song;
    }
    @Override
    public final void onClick(View v) {
        this.holder.activity.playMusic(this.song);
    }
}
