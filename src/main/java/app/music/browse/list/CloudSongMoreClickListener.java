package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class CloudSongMoreClickListener implements View.OnClickListener {
    public final CloudSongFragment fragment;
    public final SongInfo song;

    public CloudSongMoreClickListener(CloudSongFragment fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        AppUtils.showSongMenuDefault(fragment.host, view, song);
    }
}
