/*
 * Player page that shows lyrics for the playing song, choosing how to load them from the song's
 * sourceType. bindUI finds the views, registers with EventBus and shows lyrics for the current
 * song at once; after that, sticky PlaybackState events on the main thread call showLyrics again
 * whenever a state is flagged as loading. Three sources start a background task and one shows the
 * song's p text in the status view; each task launch first cancels the one stored in the shared
 * LrcCache.currentTask, so a new load replaces the previous one. Other sources go to
 * LrcCache.showLyric, but only while the player settings are active. The search link opens a song
 * edit dialog bound to this fragment's presenter.
 */
package app.player.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.chart.PlayerSettings;
import app.model2.PlaybackState;
import app.search.MusicPagePresenter;
import app.storage.LyricLoadTask;
import app.storage.LyricSearchTask;
import app.storage.AsyncLyricLoader;
import app.storage.LrcCache;
import app.ui.base.PresenterViewFragment;
import app.ui.dialog.SongEditDialog;
import task.TaskCallback;
import common.thread.ThreadUtils;
import media.player.PlayerManager;
import me.yokeyword.fragmentation.SupportActivity;

import java.lang.ref.WeakReference;

import me.wcy.lrcview.LrcView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LyricFragment extends PresenterViewFragment {

    public static final int LYRIC_TAB;

    public TextView statusText;
    public LrcView lrcView;
    public View lrcContainer;
    public TextView searchButton;

    static {
        LYRIC_TAB = 0;
    }

    @Override
    public Object createModel() {
        // This presenter is the one cast to MusicPagePresenter when the edit dialog is built.
        return new MusicPagePresenter();
    }

    @Override
    public void initView() {
        LrcView lrcView = this.lrcView;
        // Play clicks on a lyric line are ignored: nothing seeks to the given time and false is
        // returned.
        LrcView.OnPlayClickListener playClickListener = new LrcView.OnPlayClickListener() {
            @Override
            public boolean onPlayClick(long time) {
                return false;
            }
        };
        lrcView.setOnPlayClickListener(playClickListener);

        // The search link only acts when the player has a current song; the MaterialDialog is
        // built here around the edit dialog's view.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SongInfo song = PlayerManager.getInstance().getCurrentSong();
                    if (song != null) {
                        SupportActivity supportActivity = LyricFragment.this.host;
                        SongEditDialog editDialog = new SongEditDialog(supportActivity, song, (MusicPagePresenter) LyricFragment.this.getPresenter());
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(supportActivity);
                        builder.customView(editDialog.view, false);
                        // The built dialog is stored on editDialog before it is shown.
                        editDialog.dialog = builder.build();
                        editDialog.dialog.getWindow().setBackgroundDrawableResource(R.color.ir);
                        editDialog.dialog.show();
                    }
                } catch (Throwable e) {
                    // Any failure while building or showing the dialog is printed and the click
                    // does nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    public void showLyrics(SongInfo playingSong) {
        // A missing view or song leaves the page unchanged, which covers calls made before bindUI
        // and the case of no current song.
        if (lrcContainer != null && lrcView != null && playingSong != null) {
            lrcContainer.setVisibility(View.VISIBLE);
            // Clears any label left from the previous song.
            lrcView.setLabel("");
            final String source = playingSong.sourceType;
            // The constant comes first, so a null sourceType falls through to the final branch.
            if ("jamesdndo_music".equals(source)) {
                statusText.setVisibility(View.VISIBLE);
                lrcView.setVisibility(View.GONE);
                // Without p text the status view keeps whatever text it had.
                if (!TextUtils.isEmpty(playingSong.p))
                    statusText.setText(playingSong.p);
                // The text shows in the status view; no task runs to hide the loading indicator, so it goes here.
                lrcContainer.setVisibility(View.GONE);
            } else if ("xmsi_music".equals(source) && !TextUtils.isEmpty(playingSong.p)) {
                // This source loads from the song's p text, and only when that is non-empty; an
                // empty p falls through to the final branch.
                statusText.setVisibility(View.GONE);
                lrcView.setVisibility(View.VISIBLE);
                String lyricText = playingSong.p;
                // The task holds the views only weakly, so a slow load does not keep a destroyed
                // page's views in memory.
                WeakReference viewReference = new WeakReference<>(lrcView);
                WeakReference containerReference = new WeakReference<>(lrcContainer);
                // LrcCache.currentTask is shared by all branches, so starting any lyric load
                // cancels the previous one, whichever source started it.
                TaskCallback<String> runningTask = LrcCache.currentTask;
                if (runningTask != null) {
                    ThreadUtils.cancel(runningTask);
                }
                ThreadUtils.execute(LrcCache.currentTask = new LyricLoadTask(lyricText, viewReference, containerReference));
            } else if ("kusgou_music".equals(source)) {
                // This source and the next look lyrics up by songId, each with its own task type.
                statusText.setVisibility(View.GONE);
                lrcView.setVisibility(View.VISIBLE);
                String songId = playingSong.songId;
                WeakReference viewReference = new WeakReference<>(lrcView);
                WeakReference containerReference = new WeakReference<>(lrcContainer);
                TaskCallback<String> runningTask = LrcCache.currentTask;
                if (runningTask != null) {
                    ThreadUtils.cancel(runningTask);
                }
                ThreadUtils.execute(LrcCache.currentTask = new LyricSearchTask(songId, viewReference, containerReference));
            } else if ("kuswo_music".equals(source)) {
                statusText.setVisibility(View.GONE);
                lrcView.setVisibility(View.VISIBLE);
                String songId = playingSong.songId;
                WeakReference viewReference = new WeakReference<>(lrcView);
                WeakReference containerReference = new WeakReference<>(lrcContainer);
                TaskCallback<String> runningTask = LrcCache.currentTask;
                if (runningTask != null) {
                    ThreadUtils.cancel(runningTask);
                }
                ThreadUtils.execute(LrcCache.currentTask = new AsyncLyricLoader(songId, viewReference, containerReference));
            } else {
                // Any other source, including null, loads by song name and artist through
                // LrcCache.showLyric, and only while the settings instance is active; otherwise
                // only the container made visible above changes.
                if (PlayerSettings.getInstance().isActive()) {
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText("");
                    lrcView.setVisibility(View.VISIBLE);
                    // Empties the lyric view so the previous song's lines do not show while the
                    // lookup runs.
                    lrcView.loadLrc("", null);
                    LrcCache.showLyric(playingSong.songName, playingSong.artist, new WeakReference<>(lrcView), new WeakReference<>(lrcContainer),
                            new WeakReference<>(searchButton), new WeakReference<>(statusText),
                            "", "");
                }
            }
        }
    }

    /**
     * Sticky delivery means a PlaybackState posted before registration still arrives when the
     * fragment registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateUI(PlaybackState state) {
        try {
            // Only states flagged loading trigger a reload, so other state updates leave the
            // current lyrics in place.
            if (state.loading) {
                showLyrics(state.songInfo);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindUI(View view) {
        statusText = view.findViewById(R.id.oi);
        lrcView = view.findViewById(R.id.og);
        lrcContainer = view.findViewById(R.id.wk);
        searchButton = view.findViewById(R.id.a26);

        // Underlines the search link; anti-aliasing is set again because setFlags replaces all
        // paint flags.
        searchButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        searchButton.getPaint().setAntiAlias(true);

        // Registered here and unregistered in onDestroyView, so events only reach a fragment with
        // live views.
        EventBus.getDefault().register(this);

        try {
            // Shows lyrics right away instead of waiting for the next loading state.
            showLyrics(PlayerManager.getInstance().getCurrentSong());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cy;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void restoreState(Bundle inState) {

    }

}
