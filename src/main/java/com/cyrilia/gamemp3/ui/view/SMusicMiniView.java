/*
 * A bottom bar that shows the current song's title, artist and a spinning cover, with a play/pause
 * toggle, a skip-next button, and a tap on the bar that opens the full player screen.
 * onFinishInflate sets it all up: it adds a lifecycle observer, finds the child views, builds the
 * progress timer and the cover animator, observes the player through playerListener, binds a song
 * or hides the bar, and registers on the event bus last. Three sources then drive the same views
 * and fields: lifecycle events set paused and start or stop the timer and rotation, playerListener
 * follows player state, and onUpdateData handles posted PlaybackState events. onDetachedFromWindow
 * removes the timer task, the bus registration and the animation.
 */
package com.cyrilia.gamemp3.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.lzx.basecode.TimerTaskManager;
import com.lzx.starrysky.SongInfo;

import app.model2.PlaybackState;
import app.storage.AppUtils;
import app.ui.widget.MiniProgressUpdater;
import app.player.core.PlayerCallback;
import media.player.PlayerManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   view play music in bottom
 */
public class SMusicMiniView extends LinearLayout
{
    public ImageView nextButton;
    public ImageView coverView;
    public TextView artistView;
    public View playToggleView;
    public TextView titleView;
    public ImageView playIcon;
    public ProgressBar progressBar;

    /**
     * Created in onFinishInflate after the lifecycle observer is added. It is started only while
     * music plays and the activity is resumed, and stopped on pause, stop, reset and error.
     */
    public TimerTaskManager progressTimer;
    /**
     * Paused rather than cancelled on pause, so resume continues from the current angle; it is
     * cancelled only on detach.
     */
    public ObjectAnimator rotateAnimator;
    public CusLoadingProgressBar loadingView;

    public SMusicMiniView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate()
    {
        // All setup shares one try. If the context is not an AppCompatActivity or a lookup fails,
        // the error is printed and the rest of the setup, including bus registration, does not
        // run.
        try {
            super.onFinishInflate();

            ((AppCompatActivity) getContext()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // addObserver replays events up to the owner's current state at once, which is
                    // before the timer and animator below exist, hence the null checks. On resume,
                    // paused is cleared, and the timer and rotation restart if music is playing,
                    // resuming from the saved angle when the rotation was paused.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        paused = false;

                        if (PlayerManager.getInstance().isPlaying())
                        {
                            if (progressTimer != null)
                            {
                                progressTimer.startToUpdateProgress();
                            }
                        }
                        if (PlayerManager.getInstance().isPlaying()) {
                            if (rotateAnimator != null && rotateAnimator.isPaused()) {
                                rotateAnimator.resume();
                            } else if (rotateAnimator != null && !rotateAnimator.isRunning()) {
                                rotateAnimator.start();
                            }
                        }

                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        // On pause, paused holds back later starts from playerListener and
                        // bindSong until ON_RESUME.
                        paused = true;

                        if (progressTimer != null)
                        {
                            progressTimer.stopToUpdateProgress();
                        }
                        if (PlayerManager.getInstance().isPlaying()) {
                            if (rotateAnimator != null && rotateAnimator.isRunning()) {
                                rotateAnimator.pause();
                            }
                        }

                    }
                }
            });

            loadingView = (CusLoadingProgressBar) findViewById(R.id.o9);
            playToggleView = findViewById(R.id.u2);
            playToggleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An idle player has nothing to resume, so the toggle starts currentSong from
                    // the beginning; with no bound song the click does nothing.
                    if (PlayerManager.getInstance().isIdle()) {
                        try
                        {
                            if (currentSong != null)
                            {
                                PlayerManager.getInstance().playSong(currentSong);
                                // The playing icon is set at once rather than waiting for onPlay.
                                playIcon.setImageResource(R.drawable.m7);
                            }
                        }
                        catch (Throwable th)
                        {
                            th.printStackTrace();
                        }
                    } else {
                        // Otherwise the click flips between pause and resume and keeps the
                        // rotation and icon in step with the player.
                        boolean isPlayed = PlayerManager.getInstance().isPlaying();
                        if (isPlayed)
                        {
                            PlayerManager.getInstance().pauseMusic();
                            rotateAnimator.pause();
                            playIcon.setImageResource(R.drawable.mb);
                        }
                        else
                        {
                            PlayerManager.getInstance().resumeMusic();
                            rotateAnimator.resume();
                            playIcon.setImageResource(R.drawable.m7);
                        }
                    }


                }
            });

            progressTimer = new TimerTaskManager();
            progressTimer.setUpdateProgressTask(new MiniProgressUpdater(this));


            progressBar = (ProgressBar) findViewById(R.id.un);
            titleView = (TextView) findViewById(R.id.title);
            artistView = (TextView) findViewById(R.id.e2);

            coverView = (ImageView) findViewById(R.id.nc);
            // 0 to 359 degrees in 30000 ms at a constant rate, about 12 degrees per second. A
            // repeat count of -1 means infinite, and each cycle restarts from 0.
            rotateAnimator = ObjectAnimator.ofFloat(coverView, "rotation", 0, 359.0f);
            rotateAnimator.setDuration(30000);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(-1);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            nextButton = (ImageView) findViewById(R.id.nd);
            playIcon = (ImageView) findViewById(R.id.u4);

            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The skip happens only when the player allows it; otherwise a short toast
                    // from a string resource is shown.
                    if (PlayerManager.getInstance().canSkip())
                    {
                        PlayerManager.getInstance().skipToNext();
                    }
                    else
                    {
                        AppUtils.showShortToastRes(R.string.ll);
                    }
                }
            });

            PlayerManager.getInstance().playbackState().observe((AppCompatActivity) getContext(), playerListener);
            // Initial state: a current song is shown with the icon matching play state, and the
            // timer starts if it is playing. With no current song, the first playlist entry is
            // shown with the paused icon. An empty playlist hides the bar until bindSong makes it
            // visible again.
            SongInfo item = PlayerManager.getInstance().getCurrentSong();
            if (item != null)
            {
                bindSong(item);
                if (PlayerManager.getInstance().isPlaying())
                {
                    progressTimer.startToUpdateProgress();
                    playIcon.setImageResource(R.drawable.m7);
                }
                else
                {
                    playIcon.setImageResource(R.drawable.mb);
                }

            }
            else
            {
                playIcon.setImageResource(R.drawable.mb);
                List<SongInfo> list = PlayerManager.getInstance().getPlayList();
                if (list.size() > 0)
                {
                    bindSong(list.get(0));
                }
                else
                {
                    this.setVisibility(View.GONE);
                }
            }


            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to an Activity. The player screen enters with the given
                    // animation, and this screen gets no exit animation.
                    Activity act = (Activity) getContext();
                    act.startActivity(new Intent(act, GMusicPlayerActivity.class));
                    act.overridePendingTransition(R.anim.aq, 0);
                }
            });

            // Registration must be matched by the unregister in onDetachedFromWindow, or the bus
            // keeps this view and its activity alive. It comes after the lookups above, because a
            // sticky state is delivered at once.
            EventBus.getDefault().register(this);
        }
        catch (Throwable th)
        {
            th.printStackTrace();
        }



    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateData(PlaybackState state)
    {
        // Registration follows the lookups in onFinishInflate, so the sticky delivery finds these
        // views; a state that arrives without them is ignored.
        if (loadingView == null || playIcon == null)
        {
            return;
        }

        // A loading state carries a new song, so the text and cover are rebound before the
        // visibility switch below.
        if (state.loading)
        {
            bindSong(state.songInfo);
        }

        if (state.playing)
        {
            loadingView.setVisibility(View.VISIBLE);
            playToggleView.setVisibility(View.GONE);
        }
        else
        {
            playToggleView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }



    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The timer task is removed, the bus stops holding this view, and the animator is
        // cancelled so it stops rotating the cover once the view is gone.
        progressTimer.removeUpdateProgressTask();

        EventBus.getDefault().unregister(this);

        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Player callbacks mirror player state onto the icon, timer and rotation. Only onPlay checks
     * paused: starts are held back while the activity is paused and the ON_RESUME handler makes
     * them later, whereas stops take effect at once.
     */
    public PlayerCallback playerListener = new PlayerCallback() {
        @Override
        public void onPlay() {
            playIcon.setImageResource(R.drawable.m7);

            playToggleView.setVisibility(VISIBLE);

            if (!paused)
                progressTimer.startToUpdateProgress();

            if (!paused)
            {
                // A paused rotation resumes from its angle; otherwise start runs it from 0.
                if (rotateAnimator.isPaused()) {
                    rotateAnimator.resume();
                } else {
                    rotateAnimator.start();
                }
            }

        }

        @Override
        public void onPause(SongInfo info) {

            // Pausing leaves the progress bar where it is; onReset also sets it to 0.
            progressTimer.stopToUpdateProgress();
            playIcon.setImageResource(R.drawable.mb);
            rotateAnimator.pause();

        }

        @Override
        public void onReset() {

            progressTimer.stopToUpdateProgress();
            playIcon.setImageResource(R.drawable.mb);
            rotateAnimator.pause();
            progressBar.setProgress(0);

        }

        @Override
        public void onStopped() {
            playToggleView.setVisibility(VISIBLE);

            progressTimer.stopToUpdateProgress();
            playIcon.setImageResource(R.drawable.mb);
            rotateAnimator.pause();

            // A stop also hides the loading indicator, leaving just the toggle.
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // An error gives the bar its paused look with the toggle visible.
            playToggleView.setVisibility(VISIBLE);
            playIcon.setImageResource(R.drawable.mb);
            progressTimer.stopToUpdateProgress();
            rotateAnimator.pause();


        }
    };


    /**
     * True between ON_PAUSE and ON_RESUME of the activity. onPlay and bindSong read it before
     * starting the timer or rotation.
     */
    public boolean paused = false;
    /**
     * Shows the bar if it is hidden and stores the song for the idle-toggle click. It fills the
     * title and artist and loads the cover from songCover when that is non-empty, else album art
     * by albumId parsed to a long, with the same placeholder either way. The song must be
     * non-null, since its fields are read directly.
     */
    public final void bindSong(SongInfo song)
    {
        if (this.getVisibility() == View.GONE)
        {
            this.setVisibility(View.VISIBLE);
        }

        currentSong = song;

        titleView.setText(song.songName);
        artistView.setText(song.artist);

        if (TextUtils.isEmpty(song.songCover))
        {
            AppUtils.loadAlbumArtInto(AppUtils.parseLongSafe(song.albumId), coverView, R.drawable.fm);
        }
        else
        {
            AppUtils.loadImageInto(song.songCover, coverView, R.drawable.fm);
        }

        // The rotation starts here only if the activity is resumed and the player is playing. It
        // resumes a paused rotation and leaves a running one alone.
        if (!paused && PlayerManager.getInstance().isPlaying())
        {
            if (rotateAnimator.isPaused()) {
                rotateAnimator.resume();
            } else if (!rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        }

    }

    /**
     * The last song passed to bindSong, or null before any bind. The play toggle plays it when the
     * player is idle.
     */
    public SongInfo currentSong;

}
