/*
 * Runnable that syncs the player fragment's progress bar, time labels and lyric view with the
 * player's position. Each run reads position and duration from PlayerManager, changes the bar's
 * maximum only when the duration differs, moves the LyricFragment's lyric view to the position
 * when that page is added, then sets the position text and bar progress. The host must be a
 * GMusicPlayerActivity whose presenter is a PlayerActivityPresenter.
 */
package app.player.fragment;

import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;

import app.search.PlayerActivityPresenter;
import app.presenter.BasePresenter;
import app.song.adapter.LibraryPagerAdapter;
import app.storage.AppUtils;
import media.player.PlayerManager;

import me.wcy.lrcview.LrcView;

public final class ProgressUpdater implements Runnable {

    public final PlayerFragment holder;

    public ProgressUpdater(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        long position = PlayerManager.getInstance().getPlayingPosition();
        long duration = PlayerManager.getInstance().getDuration();
        // The max is reset and the duration label reformatted only when the duration differs from
        // the current max.
        if (holder.progressBar.getMax() != duration) {
            holder.progressBar.setMax((int) duration);
            holder.durationText.setText(AppUtils.formatDuration(duration));
        }
        BasePresenter presenter = (PlayerActivityPresenter) ((GMusicPlayerActivity) holder.host).getPresenter();
        if (presenter.getView() != null) {
            GMusicPlayerActivity activity = (GMusicPlayerActivity) presenter.getView();
            // Errors in the lyric update are printed and swallowed, so the position text and bar
            // below still update.
            try {
                LibraryPagerAdapter pagerAdapter = activity.pagerAdapter;
                if (pagerAdapter != null) {
                    // the lyric page sits at index 1 of the player pager
                    LyricFragment lyricFragment = (LyricFragment) pagerAdapter.getFragment(1);
                    if (lyricFragment.isAdded()) {
                        LrcView lrcView = lyricFragment.lrcView;
                        if (lrcView != null) {
                            lrcView.updateTime(position);
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        holder.positionText.setText(AppUtils.formatDuration(position));
        holder.progressBar.setProgress((int) position);
    }
}
