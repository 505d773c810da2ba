/*
 * Plays every song held by a PlaylistView's LocalSongManager presenter in random order, starting
 * from the first shuffled entry, then shows a toast.
 */
package app.music.browse;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.search.LocalSongManager;
import app.ui.base.DataBindingFragment;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public final class ShufflePlayClickListener implements View.OnClickListener {
    public final PlaylistView fragment;

    public ShufflePlayClickListener(PlaylistView playlistView) {
        this.fragment = playlistView;
    }

    @Override
    public final void onClick(View view) {
        DataBindingFragment managerFragment = this.fragment;
        // Nothing happens when the presenter's list is null or empty. getPresenter() must return a
        // LocalSongManager, or the cast throws ClassCastException.
        if (!(((LocalSongManager) managerFragment.getPresenter()).songs == null || ((LocalSongManager) managerFragment.getPresenter()).songs.size() <= 0)) {
            // Shuffling a copy leaves the order of the presenter's own list unchanged.
            ArrayList<SongInfo> _songs = new ArrayList<>();
            _songs.addAll(((LocalSongManager) managerFragment.getPresenter()).songs);
            Collections.shuffle(_songs);
            // Index 0 starts playback at the first song of the shuffled copy.
            media.player.PlayerManager.getInstance().playMusic(_songs, 0);
            AppUtils.showLongToastRes(R.string.o2);
        }
    }
}
