/*
 * Opens the default song menu for one song, anchored at the tapped more button.
 */
package app.music.browse;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class FolderSongMoreClickListener implements View.OnClickListener {
    public final FolderSongsFragment.SongAdapter holder;
    public final SongInfo song;

    public FolderSongMoreClickListener(FolderSongsFragment.SongAdapter holder, SongInfo song) {
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // holder.d must be a MainActivity at run time, or this cast throws ClassCastException.
        AppUtils.showSongMenuDefault((MainActivity) holder.d, v, song);
    }
}
