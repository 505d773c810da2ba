package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class AlbumSongMoreClickListener implements View.OnClickListener {
    public final AlbumSongsFragment fragment;
    public final SongInfo song;

    public AlbumSongMoreClickListener(AlbumSongsFragment fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        // Opens the shared song popup anchored to the tapped button, using the fragment's host
        // activity.
        AppUtils.showSongMenuDefault(fragment.host, view, song);
    }
}
