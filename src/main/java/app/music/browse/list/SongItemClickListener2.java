package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

public class SongItemClickListener2 implements View.OnClickListener {
    public final PlaylistSongFragment2 fragment;
    public final SongInfo song;

    public SongItemClickListener2(PlaylistSongFragment2 fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        media.player.PlayerManager queue = media.player.PlayerManager.getInstance();
        queue.playMusic(fragment.items, fragment.items.indexOf(song));
    }
}
