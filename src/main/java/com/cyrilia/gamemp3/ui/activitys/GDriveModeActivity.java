/*
 * Shows a full-screen player for the current song, with cover, title, artist, a seek bar with
 * position and duration texts, and transport, shuffle and repeat buttons. onCreate finds the
 * views, wires the listeners, restores the saved repeat mode, then builds a TimerTaskManager whose
 * DriveProgressUpdater moves the bar. After that, two sources drive the screen. playerListener,
 * observed on the player's playback state, starts and stops the timer and sets the play button
 * icon. onUpdateUI, a sticky EventBus subscriber, swaps currentSong and resets the display while a
 * track loads.
 */
package com.cyrilia.gamemp3.ui.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.basecode.TimerTaskManager;
import com.lzx.starrysky.SongInfo;

import androidx.appcompat.app.AppCompatActivity;
import common.util.MusicUtils;

import androidx.lifecycle.Lifecycle;

import app.ui.listener.DriveModeCloseClickListener;
import app.ui.listener.DriveModeMuteClickListener;
import app.ui.listener.DriveModeToggleClickListener;
import app.ui.listener.DriveProgressUpdater;
import app.ui.listener.PlayPauseClickListener;
import app.ui.listener.PlayerSkipClickListener;
import app.ui.listener.PlayerStopClickListener;
import app.model2.PlaybackState;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.BitmapCallback;

import media.player.PlayerManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GDriveModeActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    public ImageView coverImage;
    public TextView titleText;
    public TextView artistText;
    public SeekBar progressBar;
    public TextView positionText;
    public TextView durationText;
    public View loadingView;
    public AppCompatImageView playButton;
    public AppCompatImageView previousButton;
    public AppCompatImageView nextButton;
    public AppCompatImageView shuffleButton;
    public AppCompatImageView repeatButton;


    public TimerTaskManager timerTaskManager;

    public SongInfo currentSong;
    /**
     * Both outcomes draw the given bitmap into coverImage the same way, so a failed load still
     * shows whatever bitmap the loader passes in. Exceptions are printed and dropped so an image
     * problem cannot close the screen.
     */
    public BitmapCallback artworkCallback = new BitmapCallback() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            try {
                MusicUtils.setBackgroundBitmap(App.context, bitmap, coverImage);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public void onBitmapFailed(Bitmap bitmap) {
            try {
                MusicUtils.setBackgroundBitmap(App.context, bitmap, coverImage);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    };



    /**
     * inactiveColor stays gray, while activeColor is replaced in onCreate from R.color.bl before
     * any button is tinted.
     */
    public int inactiveColor = Color.GRAY, activeColor = Color.GRAY;
    /**
     * Set true only for saved index 0 and false for index 1; index 2 leaves it as it was.
     */
    public boolean repeatOne = false;


    /**
     * Only onPlay() starts the progress timer and shows the pause icon; every other callback stops the
     * timer, so the position only advances while this state holds.
     */
    public app.player.core.PlayerCallback playerListener = new app.player.core.PlayerCallback() {

        @Override
        public void onReset() {
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            playButton.setImageResource(R.drawable.m_);
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onPause(SongInfo songInfo) {
            playButton.setImageResource(R.drawable.m_);
            timerTaskManager.stopToUpdateProgress();
        }

        @Override
        public void onStopped() {
            playButton.setImageResource(R.drawable.m_);
            timerTaskManager.stopToUpdateProgress();
            // Unlike pause and error, stopping also hides loadingView and makes playButton
            // clickable.
            loadingView.setVisibility(View.GONE);
            playButton.setClickable(true);
        }

        @Override
        public void onPlay() {
            playButton.setImageResource(R.drawable.m5);
            timerTaskManager.startToUpdateProgress();
            // Duration is read when playback starts; a value of zero or less leaves durationText
            // as it is, for example the R.string.mo text set while loading.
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
     * Without a song nothing is touched, so the views keep their layout defaults. An empty cover
     * URL loads album art by the id in albumId, parsed with parseLongSafe; otherwise the URL in songCover is
     * loaded. Both use R.drawable.fm as the placeholder.
     */
    public final void refreshSongInfo() {
        if (currentSong == null) return;
        titleText.setText(currentSong.songName);
        artistText.setText(currentSong.artist);
        if (TextUtils.isEmpty(currentSong.songCover)) {
            AppUtils.loadAlbumArtBitmap(AppUtils.parseLongSafe(currentSong.albumId), R.drawable.fm, artworkCallback);
        } else {
            AppUtils.loadImageBitmap(currentSong.songCover, R.drawable.fm, artworkCallback);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeColor = androidx.core.content.ContextCompat.getColor(App.context, R.color.bl);

        setContentView(R.layout.a3);
        coverImage = findViewById(R.id.image);
        findViewById(R.id.g3).setOnClickListener(new DriveModeCloseClickListener(this));
        playButton = findViewById(R.id.ty);
        playButton.setOnClickListener(PlayPauseClickListener.INSTANCE);
        previousButton = findViewById(R.id.sj);
        previousButton.setOnClickListener(PlayerStopClickListener.INSTANCE);
        nextButton = findViewById(R.id.uk);
        nextButton.setOnClickListener(PlayerSkipClickListener.INSTANCE);
        shuffleButton = findViewById(R.id.xi);
        shuffleButton.setOnClickListener(new DriveModeMuteClickListener(this));
        repeatButton = findViewById(R.id.v_);
        repeatButton.setOnClickListener(new DriveModeToggleClickListener(this));

        // restore the saved repeat mode
        int index = SettingsStore.getIndex();
        // The saved index picks one of three player repeat modes (100, 200 or 300, with the flag
        // true only for 200) and the repeat icon, and in each case repeatButton gets activeColor
        // and shuffleButton inactiveColor. Any other index changes nothing, so the player keeps
        // its current mode and the buttons keep their layout look.
        switch (index) {
            case 0:
                repeatOne=true;
                PlayerManager.getInstance().setRepeatMode(100 ,false);
                repeatButton.setImageResource(R.drawable.mr);
                repeatButton.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
                shuffleButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
                break;
            case 1:
                repeatOne=false;
                PlayerManager.getInstance().setRepeatMode(200 ,true);
                repeatButton.setImageResource(R.drawable.mu);
                repeatButton.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
                shuffleButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                PlayerManager.getInstance().setRepeatMode(300 ,false);
                repeatButton.setImageResource(R.drawable.mr);
                repeatButton.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN);
                shuffleButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN);
                break;
        }

        titleText = findViewById(R.id.y1);
        artistText = findViewById(R.id.y0);
        progressBar = findViewById(R.id.uo);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek here; progress set from code arrives with fromUser false,
                // so it does not feed back into seekTo.
                if (fromUser) {
                    PlayerManager.getInstance().seekTo(seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the timer while the thumb is held keeps periodic updates from moving it
                // under the finger.
                timerTaskManager.stopToUpdateProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The timer restarts and the final thumb position is sent again; the raw progress
                // value goes to seekTo, so the bar's range must be in the units seekTo expects.
                timerTaskManager.startToUpdateProgress();
                PlayerManager.getInstance().seekTo(seekBar.getProgress());
            }
        });
        positionText = findViewById(R.id.xz);
        durationText = findViewById(R.id.y2);
        loadingView = findViewById(R.id.m6);

        // currentSong starts as the player's current song and may be null, in which case
        // refreshSongInfo leaves the views untouched until onUpdateUI supplies one.
        currentSong = PlayerManager.getInstance().getCurrentSong();
        refreshSongInfo();


        // 进度的监听
        timerTaskManager = new TimerTaskManager();
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(timerTaskManager);
        }
        if (lifecycle != null) {
            lifecycle.addObserver(timerTaskManager);
        }

        // The updater must be set before the listener is registered below, because an onPlay() callback
        // starts the timer right away.
        timerTaskManager.setUpdateProgressTask(new DriveProgressUpdater(this));

        // Callbacks are bound with this activity as owner; the listener uses timerTaskManager, so
        // this call must stay after the manager is created.
        PlayerManager.getInstance().playbackState().observe(this, playerListener);

        // Registering last matters: the sticky subscription can deliver the latest PlaybackState
        // at once, and onUpdateUI needs the views found above.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. While loading, a non-null songInfo replaces currentSong, both texts
     * reset to R.string.mo, the bar goes to 0 and the song info is redrawn; a loading state with
     * songInfo null keeps the old song but still clears the progress. Separately, the playing flag
     * shows loadingView and disables playButton, and its absence does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateUI(PlaybackState playbackState) {
        if (playbackState == null) return;
        try {
            if(progressBar==null)
                return;;

            if (playbackState.loading) {
                SongInfo songInfo = playbackState.songInfo;
                if (songInfo != null) {
                    currentSong = songInfo;
                }
                // The icon is set from R.drawable.m_ only when the player is not playing, so a
                // track change during playback keeps the current icon.
                if (!PlayerManager.getInstance().isPlaying()) {
                    playButton.setImageResource(R.drawable.m_);
                }
                // 重置进度和总时长
                durationText.setText(getString(R.string.mo));
                positionText.setText(getString(R.string.mo));
                progressBar.setProgress(0);

                refreshSongInfo();
            }
            if (playbackState.playing) {
                loadingView.setVisibility(View.VISIBLE);
                playButton.setEnabled(false);
            } else {
                playButton.setEnabled(true);
                loadingView.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made at the end of onCreate, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
