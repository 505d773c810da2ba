/*
 * Starts playback of the whole song list at the clicked song. The index comes from indexOf, which
 * returns the first equal entry, or -1 if the song is no longer in items.
 */
package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import media.player.PlayerManager;

public class SongPlayClickListener implements View.OnClickListener {
    public final SongListFragment songList;
    public final SongInfo song;

    public SongPlayClickListener(SongListFragment fragment, SongInfo songInfo) {
        this.songList = fragment;
        this.song = songInfo;
    }

    @Override public void onClick(View v) {
        PlayerManager queue = PlayerManager.getInstance();
        queue.playMusic(songList.items, songList.items.indexOf(song));
    }
}
