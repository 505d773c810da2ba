/*
 * On a tap on a song row, plays the adapter's b_3 list as the queue, starting at the tapped song's
 * position.
 */
package app.music.browse;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import java.util.List;

public class FolderSongClickListener implements View.OnClickListener {
    public final FolderSongsFragment.SongAdapter holder;
    public final SongInfo song;

    public FolderSongClickListener(FolderSongsFragment.SongAdapter holder, SongInfo song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        media.player.PlayerManager player = media.player.PlayerManager.getInstance();
        List<SongInfo> queue = holder.b_3;
        // indexOf matches by equals; if song is not in the list, the start index passed is -1.
        player.playMusic(queue, queue.indexOf(song));
    }
}
