/*
 * Handles a click on a song row of a SongCategoryFragment. When song.m is true it launches
 * GMusicYTActivity for the song; otherwise it plays the fragment's whole list from this song's
 * position.
 */
package app.music.browse;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

public class SongClickListener implements View.OnClickListener {
    public final SongCategoryFragment.CategorySongAdapter holder;
    public final SongInfo song;

    @Override
    public void onClick(View view) {
        if (song.m){
            GMusicYTActivity.launch(holder.fragment.host, song);
        } else {
            // indexOf compares with equals, so a song equal to an earlier entry starts playback at
            // that earlier entry. A song that is missing from the list gives -1.
            media.player.PlayerManager.getInstance().playMusic(holder.fragment.songs,
                    holder.fragment.songs.indexOf(song));
        }
    }

    public SongClickListener(SongCategoryFragment.CategorySongAdapter holder, SongInfo song) {
        this.holder = holder;
        this.song = song;
    }

}
