/*
 * Starts playback of an AlphabetIndexAdapter's whole b_3 list at the tapped song's index through
 * the PlayerManager singleton.
 */
package app.song.adapter;

import android.view.View;

import com.lzx.starrysky.SongInfo;

public class SongPlayClickListener implements View.OnClickListener {

    public final SongInfo song;
    public final AlphabetIndexAdapter adapter;

    public SongPlayClickListener(AlphabetIndexAdapter adapter, SongInfo song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // indexOf gives the first equal element, or -1 if the song is no longer in the list.
        int index = adapter.b_3.indexOf(song);
        media.player.PlayerManager.getInstance().playMusic(adapter.b_3, index);
    }
}
