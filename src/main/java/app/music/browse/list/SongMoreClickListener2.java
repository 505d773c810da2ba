package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class SongMoreClickListener2 implements View.OnClickListener {
    public final PlaylistSongFragment2 fragment;
    public final SongInfo song;

    public SongMoreClickListener2(PlaylistSongFragment2 fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showSongMenuDefault(fragment.host, view, song);
    }
}
