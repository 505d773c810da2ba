package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class RemoteSongMoreClickListener implements View.OnClickListener {
    public final RemoteSongFragment fragment;
    public final SongInfo song;

    public RemoteSongMoreClickListener(RemoteSongFragment fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showSongMenuDefault(fragment.host, view, song);
    }
}
