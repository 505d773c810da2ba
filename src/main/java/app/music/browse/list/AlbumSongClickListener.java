package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

public class AlbumSongClickListener implements View.OnClickListener {
    public final AlbumSongsFragment fragment;
    public final SongInfo song;

    public AlbumSongClickListener(AlbumSongsFragment fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        media.player.PlayerManager queue = media.player.PlayerManager.getInstance();
        // Queues the fragment's whole list and starts at this song; indexOf picks the first equal
        // entry if the list repeats it.
        queue.playMusic(fragment.items, fragment.items.indexOf(song));
    }
}
