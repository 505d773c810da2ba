/*
 * Opens the default song menu for a row of a SongListFragment, anchored to the clicked view and
 * using the fragment's host activity and the row's SongInfo.
 */
package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;
import me.yokeyword.fragmentation.SupportActivity;

public class SongMoreClickListener implements View.OnClickListener {
    public final SongListFragment fragment;
    public final SongInfo song;

    public SongMoreClickListener(SongListFragment fragment, SongInfo songInfo) {
        this.fragment = fragment;
        this.song = songInfo;
    }

    @Override
    public void onClick(final View v) {
        SupportActivity supportActivity = fragment.host;
        AppUtils.showSongMenuDefault(supportActivity, v, song);
    }
}
