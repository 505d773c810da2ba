/*
 * Drives a music player screen: it binds the seek bar, time labels, play/pause, skip and mode
 * controls, and forwards their clicks to the PlayerManager singleton. bindUI looks up the views,
 * applies the stored repeat mode, picks the song to show, and creates a TimerTaskManager whose
 * ProgressUpdater task is started and stopped as playback changes state. Playback changes arrive
 * two ways: the playerListener callbacks registered on PlayerManager's playback state, and the
 * sticky PlaybackState EventBus event handled by onUpdateUI. Both lead to updateSongInfo, which
 * fills the labels and cover from currentSong and passes the song to the lyric page of the hosting
 * activity.
 */
package app.player.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.cyrilia.gamemp3.ui.view.CusLoadingProgressBar;
import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.lzx.basecode.TimerTaskManager;
import com.lzx.starrysky.SongInfo;

import app.databinding.PlayerBinding;
import app.model2.PlaybackState;
import app.presenter.BasePresenter;
import app.search.PlayerActivityPresenter;
import app.search.PlayerFragmentPresenter;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.BitmapCallback;
import app.storage.LrcCache;
import app.storage.PlayerMoreMenuListener;
import app.ui.base.DataBindingFragment;

import common.util.MusicUtils;
import androidx.lifecycle.Lifecycle;

import task.TaskCallback;
import app.player.core.PlayerCallback;
import media.player.PlayerManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerFragment extends DataBindingFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * View references assigned in bindUI; initView and every listener dereference them, so they
     * throw NullPointerException if used before bindUI has run.
     */
    public SeekBar progressBar;
    public TextView positionText;
    public TextView durationText;
    public ImageView playModeButton;
    public MusicPlayPauseView playPauseView;
    public CusLoadingProgressBar loadingView;
    public ImageView coverImage;
    public ImageView backgroundImage;
    public ImageView previousButton;
    public ImageView nextButton;
    /**
     * Song the screen shows, taken in bindUI from the current song or else the first playlist
     * entry, and replaced in onUpdateUI when a loading state carries a song; null when the player
     * had neither.
     */
    public SongInfo currentSong;
    /**
     * Created in bindUI to run ProgressUpdater; it is started on play and stopped on reset, error,
     * pause, stop, prepare and while the seek bar is dragged.
     */
    public TimerTaskManager timerTaskManager;

    @Override
    public int getLayoutId() {
        // The binding built from this layout is cast to PlayerBinding throughout, so the layout
        // must produce that binding class.
        return R.layout.player2_fragment;
    }

    @Override
    public void initView() {
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the previous song only when g() allows it; otherwise a toast is shown.
                // The next button below works the same way with canSkip() and skipToNext().
                if (PlayerManager.getInstance().g()) {
                    PlayerManager.getInstance().j();
                } else {
                    AppUtils.showLongToastRes(R.string.ll);
                }
            }
        });
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: when isIdle() holds, the remembered song is passed to playSong() to start it,
                // and nothing happens without a song; a playing player is paused; otherwise
                // playback resumes.
                if (PlayerManager.getInstance().isIdle()) {
                    // Only the start-from-idle path is wrapped in the try; pause and resume below
                    // are not.
                    try {
                        if (currentSong != null) {
                            PlayerManager.getInstance().playSong(currentSong);
                            playPauseView.showPlaying();
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().pauseMusic();
                    playPauseView.showPaused();
                } else {
                    PlayerManager.getInstance().resumeMusic();
                    playPauseView.showPlaying();
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PlayerManager.getInstance().canSkip()) {
                    PlayerManager.getInstance().skipToNext();
                } else {
                    AppUtils.showLongToastRes(R.string.lm);
                }
            }
        });

        // While dragging, each user change seeks immediately and release seeks once more to the
        // final value. Changes made by code, such as the reset to 0 in onUpdateUI, have fromUser
        // false and never seek.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    PlayerManager.getInstance().seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress updates stay paused for the whole touch and are restarted on release,
                // before the final seek.
                timerTaskManager.stopToUpdateProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                timerTaskManager.startToUpdateProgress();
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            }
        });

        // This view is looked up on the host activity rather than in the fragment's root, and
        // opens the more menu for whichever song is current at click time.
        host.findViewById(R.id.q7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreAction(host, currentSong, v);
            }
        });

        ((PlayerBinding) binding).shuffleButton.setOnClickListener(songClickListener);
        ((PlayerBinding) binding).nextButton.setOnClickListener(new AddToPlaylistClickListener(this));
        ((PlayerBinding) binding).prevButton.setOnClickListener(GDriveClickListener.INSTANCE);
        ((PlayerBinding) binding).repeatButton.setOnClickListener(new EqualizerClickListener(this));
        ((PlayerBinding) binding).coverImage.setOnClickListener(new HelperClickListener(this));
        ((PlayerBinding) binding).favoriteButton.setOnClickListener(new ShowDialogClickListener(this));
        playModeButton.setOnClickListener(new PlayModeClickListener(this));
    }

    @Override
    public void bindUI(View rootView) {
        // Glide's memory cache is cleared on every bind, before updateSongInfo loads a new cover
        // bitmap.
        com.bumptech.glide.Glide.get(App.appContext).clearMemory();
        // Only the cover view comes from the host; the remaining views are found under rootView.
        coverImage = host.findViewById(R.id.es);

        positionText = rootView.findViewById(R.id.up);
        progressBar = rootView.findViewById(R.id.ej);
        durationText = rootView.findViewById(R.id.jb);
        playModeButton = rootView.findViewById(R.id.ma);
        // The stored index picks repeat mode and icon: 0 gives setRepeatMode(100, false), 1 gives
        // (200, true), 2 gives (300, false). Any other index leaves the player's mode and the
        // button's layout image unchanged.
        int itemIndex = SettingsStore.getIndex();
        switch (itemIndex) {
            case 0:
                PlayerManager.getInstance().setRepeatMode(100, false);
                playModeButton.setImageResource(R.drawable.mv);
                break;
            case 1:
                PlayerManager.getInstance().setRepeatMode(200, true);
                playModeButton.setImageResource(R.drawable.ms);
                break;
            case 2:
                PlayerManager.getInstance().setRepeatMode(300, false);
                playModeButton.setImageResource(R.drawable.n7);
                break;
        }
        nextButton = rootView.findViewById(R.id.ui);
        playPauseView = rootView.findViewById(R.id.m9);
        loadingView = rootView.findViewById(R.id.m6);
        previousButton = rootView.findViewById(R.id.sk);
        backgroundImage = rootView.findViewById(R.id.ni);

        // A new manager is made on each bind and added as an observer of the host's lifecycle;
        // removing before adding keeps this instance registered at most once.
        timerTaskManager = new TimerTaskManager();
        Lifecycle lifecycle = host.getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(timerTaskManager);
            lifecycle.addObserver(timerTaskManager);
        }
        timerTaskManager.setUpdateProgressTask(new ProgressUpdater(this));

        // playerListener is registered with the host activity as the owner, not with this
        // fragment.
        PlayerManager.getInstance().playbackState().observe(host, playerListener);

        // Example: with no current song and a playlist of A then B, A is shown; with an empty
        // playlist hasData becomes false.
        boolean hasData = true;
        currentSong = PlayerManager.getInstance().getCurrentSong();
        if (currentSong == null) {
            List<SongInfo> playlist = PlayerManager.getInstance().getPlayList();
            if (playlist.size() > 0) {
                currentSong = playlist.get(0);
            } else {
                hasData = false;
            }
        }

        // Without a song the method ends here, so the progress timer is not started and this
        // fragment is not registered with EventBus.
        if (!hasData) {
            return;
        }
        updateSongInfo();

        // The view's playing flag is checked first, so showPlaying or showPaused is called only
        // when the view shows the other state.
        if (PlayerManager.getInstance().isPlaying()) {
            // 开始更新进度
            timerTaskManager.startToUpdateProgress();

            if (!playPauseView.playing) {
                playPauseView.showPlaying();
            }
        } else {
            if (playPauseView.playing) {
                playPauseView.showPaused();
            }
        }
        // Registration comes last; as a sticky subscriber, onUpdateUI receives the most recently
        // posted PlaybackState right away if one exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void restoreState(Bundle state) {
    }

    @Override
    public Object createModel() {
        return new PlayerFragmentPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before the view is gone, so ProgressUpdater does not touch released
        // views. The lyric data is then handed to ThreadUtils.cancel, and MusicUtils.i is called with the
        // LrcCache class name.
        timerTaskManager.removeUpdateProgressTask();
        EventBus.getDefault().unregister(this);
        TaskCallback<String> lyricLiveData = LrcCache.currentTask;
        if (lyricLiveData != null) {
            common.thread.ThreadUtils.cancel(lyricLiveData);
        }
        MusicUtils.cancelRequests(LrcCache.class.getName());
    }

    /**
     * Attached to shuffleButton in initView; opens GMusicYTActivity for the current song and does
     * nothing when none is set. updateSongInfo decides whether that button is visible.
     */
    public View.OnClickListener songClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentSong != null) {
                GMusicYTActivity.launch(host, currentSong);
            }
        }
    };

    /**
     * Receives the cover requested in updateSongInfo. Success and failure are handled alike: the
     * bitmap goes to backgroundImage and, through setBackgroundBitmap, to coverImage; any
     * exception, such as from an unbound view, is printed and swallowed.
     */
    public BitmapCallback coverListener = new BitmapCallback() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            try {
                backgroundImage.setImageBitmap(bitmap);
                MusicUtils.setBackgroundBitmap(App.appContext, bitmap, coverImage);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapFailed(Bitmap bitmap) {
            try {
                backgroundImage.setImageBitmap(bitmap);
                MusicUtils.setBackgroundBitmap(App.appContext, bitmap, coverImage);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Every non-playing callback halts the progress timer and only onPlay restarts it. onStopped
     * alone also hides the loading view and makes play/pause clickable again.
     */
    public PlayerCallback playerListener = new PlayerCallback() {
        @Override
        public void onReset() {
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            playPauseView.showPaused();
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onPause(SongInfo songInfo) {
            playPauseView.showPaused();
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onStopped() {
            playPauseView.showPaused();
            timerTaskManager.stopToUpdateProgress();
            loadingView.setVisibility(View.GONE);
            playPauseView.setClickable(true);
        }

        @Override
        public void onPlay() {
            if (!playPauseView.playing) {
                playPauseView.showPlaying();
            }
            timerTaskManager.startToUpdateProgress();
            // The length is written only when positive, so an unknown duration leaves the label as
            // it was.
            long duration = PlayerManager.getInstance().getDuration();
            if (duration > 0) {
                durationText.setText(AppUtils.formatDuration(duration));
            }
        }

        @Override
        public void onPrepared() {
            timerTaskManager.stopToUpdateProgress();
        }
    };

    /**
     * Refreshes every song-dependent view from currentSong; a null song leaves them all untouched.
     * Called from bindUI and from onUpdateUI on loading states.
     */
    public final void updateSongInfo() {

        if (currentSong == null) {
            return;
        }

        // Times are written only when above zero. Example: after onUpdateUI puts the placeholder
        // string in both labels, a new song whose getDuration() is still 0 keeps the placeholder
        // until onPlay writes the real length.
        if (PlayerManager.getInstance().getDuration() > 0) {
            durationText.setText(AppUtils.formatDuration(PlayerManager.getInstance().getDuration()));
        }

        if (PlayerManager.getInstance().getPlayingPosition() > 0) {
            positionText.setText(AppUtils.formatDuration(PlayerManager.getInstance().getPlayingPosition()));
        }

        // The shuffle button is shown and enabled only when mediaId is non-empty and sourceType equals this
        // exact literal. Otherwise it is hidden and disabled.
        if (!TextUtils.isEmpty(currentSong.mediaId) &&
                "msv_ysmic_musdic".equals(currentSong.sourceType)) {
            ((PlayerBinding) binding).shuffleButton.setVisibility(View.VISIBLE);
            ((PlayerBinding) binding).shuffleButton.setEnabled(true);
        } else {
            ((PlayerBinding) binding).shuffleButton.setVisibility(View.GONE);
            ((PlayerBinding) binding).shuffleButton.setEnabled(false);
        }

        // Without an image address in songCover, the cover is loaded as album art by the id parsed from albumId.
        // Both paths fall back to the same drawable and report to coverListener.
        if (TextUtils.isEmpty(currentSong.songCover)) {
            AppUtils.loadAlbumArtBitmap(AppUtils.parseLongSafe(currentSong.albumId), R.drawable.fm, coverListener);
        } else {
            AppUtils.loadImageBitmap(currentSong.songCover, R.drawable.fm, coverListener);
        }
        ((PlayerBinding) binding).titleText.setText(currentSong.songName);
        // An empty or null artist hides the label instead of showing blank text.
        if (!TextUtils.isEmpty(currentSong.artist)) {
            ((PlayerBinding) binding).elapsedText.setVisibility(View.VISIBLE);
            ((PlayerBinding) binding).elapsedText.setText(currentSong.artist);
        } else {
            ((PlayerBinding) binding).elapsedText.setVisibility(View.GONE);
        }

        // Hand the song on to the fragment on the player activity's second page
        BasePresenter presenter = (PlayerActivityPresenter) ((GMusicPlayerActivity) host).getPresenter();
        // The host is cast to GMusicPlayerActivity outside the try, so this method requires that
        // host type; only the page lookup and its cast to LyricFragment are guarded.
        SongInfo song = currentSong;
        if (presenter.getView() != null) {
            GMusicPlayerActivity activity = (GMusicPlayerActivity) presenter.getView();
            try {
                LyricFragment pageFragment = (LyricFragment) activity.pagerAdapter.getFragment(1);
                // Lyrics are sent only while the page-1 fragment is attached to its activity.
                if (pageFragment.isAdded()) {
                    pageFragment.showLyrics(song);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示更多
     */
    private static void moreAction(me.yokeyword.fragmentation.SupportActivity host, SongInfo model, View view) {
        // Nothing is shown without a song. The menu is anchored to the clicked view, item cd is
        // visible exactly when model.c() returns true, and item clicks go to
        // PlayerMoreMenuListener with the same host and song.
        if (model != null) {
            PopupMenu popupMenu = new PopupMenu(host, view);
            popupMenu.getMenuInflater().inflate(R.menu.j, popupMenu.getMenu());
            if (model.c()) {
                popupMenu.getMenu().findItem(R.id.cd).setVisible(true);
            } else {
                popupMenu.getMenu().findItem(R.id.cd).setVisible(false);
            }
            popupMenu.setOnMenuItemClickListener(new PlayerMoreMenuListener(host, model));
            popupMenu.show();
        }
    }

    /**
     * Runs on the main thread for each posted PlaybackState, including the sticky one delivered at
     * registration. A null state, or a progressBar not yet bound, returns at once; any other
     * failure is printed and dropped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateUI(PlaybackState playbackState) {
        if (playbackState == null) {
            return;
        }
        try {
            if (progressBar == null) {
                return;
            }
            // A loading state resets the screen for the next song: it adopts the state's song when
            // one is given, shows the playing icon, puts the placeholder string in both time
            // labels, zeroes the bar and reloads the song views.
            if (playbackState.loading) {
                if (playbackState.songInfo != null) {
                    currentSong = playbackState.songInfo;
                }
                if (!playPauseView.playing) {
                    playPauseView.showPlaying();
                }

                durationText.setText(getString(R.string.mo));
                positionText.setText(getString(R.string.mo));
                progressBar.setProgress(0);

                updateSongInfo();
            }
            if (playbackState.playing) {
                loadingView.setVisibility(View.VISIBLE);
                playPauseView.setEnabled(false);
            } else {
                playPauseView.setEnabled(true);
                loadingView.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
