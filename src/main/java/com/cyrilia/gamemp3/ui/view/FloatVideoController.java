/*
 * Runs a floating-window video player over a VideoView: it wires the overlay buttons, sizes the
 * window from a persisted click counter, and plays the current song. Playback starts in loadVideo,
 * either straight from a link the song already carries or from one resolved on a background task.
 * The state listener then updates the play icon and loading spinner, applies the start offset
 * once, and moves through the playlist on completion. Shared state is currentSong, playlist,
 * seekPosition and loadTask, and detaching from the window removes the listener and cancels any
 * pending lookup.
 */
package com.cyrilia.gamemp3.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.chart.MusicLookup;
import app.chart.UrlResolver;
import app.storage.ApiClient;
import app.storage.AppUtils;
import app.storage.PrefsManager;
import ext.floating.window.FloatWindow;
import ext.floating.window.manager.helper.FloatWindowHelper;
import ext.floating.window.manager.helper.FloatWindowManager;
import task.TaskCallback;
import common.thread.ThreadUtils;
import common.util.MusicUtils;

import java.util.ArrayList;

/**
 * Controller attached to a VideoView shown inside a FloatWindow; it is built in code rather than
 * inflated, and the constructor needs an Activity context plus the player it controls.
 */
@SuppressLint("ViewConstructor")
public class FloatVideoController extends BaseVideoController {
    public static final String TAG = FloatVideoController.class.getSimpleName();
    public View playerView;
    public ImageView playButton;
    public View closeButton;
    public View fullscreenButton;
    public View loadingView;
    public ImageView sizeButton;
    public Activity activity;
    /**
     * Song now loaded; playNextVideo replaces it with the next playlist entry and loadVideo reads
     * it.
     */
    public SongInfo currentSong;
    public ArrayList<SongInfo> playlist;
    /**
     * Offset in milliseconds to jump to on the first STATE_PLAYING; it is reset to 0 after use so
     * later resumes do not jump back.
     */
    public long seekPosition;
    public VideoView videoView;
    /**
     * Window-size click counter; only its remainder by 3 matters, and the constructor replaces the
     * default with the persisted value.
     */
    public int aspectMode = 1;
    public WindowManager windowManager;

    /**
     * Wires every control before calling loadVideo, so the state listener and loading view exist
     * before playback can report any state.
     */
    public FloatVideoController(@NonNull Context context, VideoView videoView, SongInfo songInfo, ArrayList<SongInfo> playlist, long position) {
        super(context);
        this.currentSong = songInfo;
        this.seekPosition = position;
        this.playlist = playlist;
        // The cast throws if the controller is created with a non-Activity context; the activity
        // is later used to open the full-screen screen.
        this.activity = (Activity) context;
        windowManager = ContextCompat.getSystemService(App.appContext, WindowManager.class);
        this.videoView = videoView;
        // playerView and videoView are the same object, so resizing playerView resizes the player
        // itself.
        this.playerView = videoView;
        closeButton = findViewById(R.id.g3);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindow.dismiss();
            }
        });
        playButton = findViewById(R.id.u5);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.mb);
                } else {
                    videoView.start();
                    playButton.setImageResource(R.drawable.m7);
                }
            }
        });
        loadingView = findViewById(R.id.o8);
        sizeButton = findViewById(R.id.vw);
        // Persisted counter, defaulting to 1, which gives the medium size on first use.
        int playerRatio = PrefsManager.getInstance(App.appContext).prefs.getInt(StringDecoder.decode("VF4XAhIsFwYZXlc="), 1);
        aspectMode = playerRatio;
        // The stored value is a click counter; its remainder by 3 selects the window size
        switch (aspectMode % 3) {
            case 0:
                // Integer division runs first: a 1080 px screen gives 1080 / 9 * 4 = 480 wide and
                // 480 * 0.562 = 269 high; case 1 gives 720 x 404 and case 2 gives 960 x 539.
                playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 4;
                playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                sizeButton.setImageResource(R.drawable.qx);
                break;
            case 1:
                playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 6;
                playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                sizeButton.setImageResource(R.drawable.qw);
                break;
            case 2:
                playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 8;
                playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                sizeButton.setImageResource(R.drawable.qv);
                break;
        }
        sizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click moves to the next size, 1 to 2 to 0 and round again, and saves the
                // counter so the next floating window opens at the same size.
                aspectMode++;
                final int mod = aspectMode % 3;
                PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("VF4XAhIsFwYZXlc="), aspectMode);
                FloatWindowHelper floatHolder;
                switch (mod) {
                    case 0:
                        playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 4;
                        playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                        sizeButton.setImageResource(R.drawable.qx);
                        // When no helper is returned only the view's own layout params change, and
                        // the window keeps its old bounds.
                        floatHolder = FloatWindowManager.getHelper(null);
                        if (floatHolder == null) {
                            break;
                        } else {
                            floatHolder.params.width = playerView.getLayoutParams().width;
                            floatHolder.params.height = playerView.getLayoutParams().height;
                            // The window's params must be updated too, otherwise the enlarged view
                            // would be clipped or the shrunk one left inside an oversized window.
                            windowManager.updateViewLayout(FloatWindow.getView(), floatHolder.params);
                        }
                        break;
                    case 1:
                        playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 6;
                        playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                        sizeButton.setImageResource(R.drawable.qw);
                        floatHolder = FloatWindowManager.getHelper(null);
                        if (floatHolder == null) {
                            break;
                        } else {
                            floatHolder.params.width = playerView.getLayoutParams().width;
                            floatHolder.params.height = playerView.getLayoutParams().height;
                            windowManager.updateViewLayout(FloatWindow.getView(), floatHolder.params);
                        }
                        break;
                    case 2:
                        playerView.getLayoutParams().width = AppUtils.getScreenWidth() / 9 * 8;
                        playerView.getLayoutParams().height = ((int) (playerView.getLayoutParams().width * 0.562F));
                        sizeButton.setImageResource(R.drawable.qv);
                        floatHolder = FloatWindowManager.getHelper(null);
                        if (floatHolder == null) {
                            break;
                        } else {
                            floatHolder.params.width = playerView.getLayoutParams().width;
                            floatHolder.params.height = playerView.getLayoutParams().height;
                            windowManager.updateViewLayout(FloatWindow.getView(), floatHolder.params);
                        }
                        break;
                }
            }
        });
        fullscreenButton = findViewById(R.id.li);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindow.dismiss();
                // Closes the floating window first, then hands the song, playlist and current
                // position over so playback can continue full screen.
                GMusicYTActivity.launchWithPlaylist(activity, currentSong, playlist, videoView.getCurrentPosition());
            }
        });
        findViewById(R.id.a34).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The current flag is applied before it is flipped, so the first touch after the
                // controls appear on prepare hides them, and the next touch shows them again.
                // Returning false lets the touch go on to other handlers.
                onVisibilityChanged(controlsVisible, null);
                controlsVisible = !controlsVisible;
                return false;
            }
        });
        videoView.addOnStateChangeListener(stateChangeListener);
        loadVideo();
    }

    public VideoView.OnStateChangeListener stateChangeListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                // Controls are shown once the media is ready; until then they keep their layout
                // defaults.
                case VideoView.STATE_PREPARED:
                    if (loadingView != null)
                        loadingView.setVisibility(GONE);
                    setControlsVisible(true);
                    break;
                case VideoView.STATE_PLAYING:
                    playButton.setImageResource(R.drawable.m7);
                    if (loadingView != null)
                        loadingView.setVisibility(GONE);
                    // Seeking waits until playback has started, because the player may not accept
                    // a seek before it is prepared.
                    if (seekPosition > 0) {
                        videoView.seekTo(seekPosition);
                        seekPosition = 0;
                    }
                    break;
                case VideoView.STATE_PAUSED:
                    playButton.setImageResource(R.drawable.mb);
                    break;
                case VideoView.STATE_BUFFERING:
                    if (loadingView != null)
                        loadingView.setVisibility(VISIBLE);
                    break;
                case VideoView.STATE_BUFFERED:
                    if (loadingView != null)
                        loadingView.setVisibility(GONE);
                    break;
                // When a video ends, the next playlist entry starts automatically.
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    playNextVideo();
                    break;
            }
        }
    };

    /**
     * Steps to the entry after currentSong. When the list is empty or null, or the song is last, a
     * toast is shown and playback stays stopped.
     */
    private void playNextVideo() {
        try {
            if (playlist != null && playlist.size() > 0) {
                // indexOf returns -1 when the song is not in the list, so next becomes 0 and
                // playback restarts from the first entry.
                int pos = playlist.indexOf(currentSong);
                int next = pos + 1;
                if (next < playlist.size()) {
                    if (playlist.size() > next) {
                        // The player is released before the next url is set so the old stream is
                        // torn down first.
                        videoView.release();
                        currentSong = playlist.get(next);
                        loadVideo();
                    }
                } else {
                    AppUtils.showLongToastRes(R.string.ll);
                }
            } else {
                AppUtils.showLongToastRes(R.string.ll);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public boolean controlsVisible = false;

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setControlsVisible(isVisible);
    }

    /**
     * Shows or hides the four overlay buttons together; the loading view is managed separately by
     * the state listener.
     */
    public final void setControlsVisible(boolean isShow) {
        if (isShow) {
            playButton.setVisibility(VISIBLE);
            closeButton.setVisibility(VISIBLE);
            fullscreenButton.setVisibility(VISIBLE);
            sizeButton.setVisibility(VISIBLE);
        } else {
            sizeButton.setVisibility(GONE);
            fullscreenButton.setVisibility(GONE);
            playButton.setVisibility(GONE);
            closeButton.setVisibility(GONE);
        }
    }

    /**
     * Stops the shared VideoView from calling into this detached controller and cancels any link
     * lookup still running.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (videoView != null)
            videoView.removeOnStateChangeListener(stateChangeListener);
        if (loadTask != null) ThreadUtils.cancel(loadTask);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c9;
    }

    /**
     * Does nothing when there is no current song. Otherwise it either plays the song's own c value
     * at once or resolves a link on a background thread.
     */
    public final void loadVideo() {
        if (currentSong == null) {
            return;
        }
        // Only when both checks on the song pass is its c value used directly, with no spinner and
        // no lookup.
        if (currentSong.m && currentSong.c()) {
            videoView.setUrl(currentSong.c);
            videoView.start();
        } else {
            loadingView.setVisibility(VISIBLE);
            // A lookup already in flight is cancelled, so a slow result for an earlier song cannot
            // start after a newer one.
            if (loadTask != null) ThreadUtils.cancel(loadTask);
            loadTask = new TaskCallback<String>() {
                @Override
                public String doInBackground() throws InterruptedException {
                    // Try each source in turn until one yields a playable link
                    String result = MusicLookup.getAlbumCover(currentSong.mediaId);
                    if (TextUtils.isEmpty(result))
                        result = ApiClient.fetchSongLink(ApiClient.stripPrefix(currentSong.mediaId));
                    if (TextUtils.isEmpty(result)) {
                        result = UrlResolver.fetchBackupUrl(currentSong.mediaId);
                    }
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // A result that arrives after the view is detached, or after cancellation, is
                    // dropped without touching the player.
                    if (!TextUtils.isEmpty(result) && isAttachedToWindow()) {
                        if (isCancelled()) {
                            return;
                        }
                        // Playback goes through the proxy url, while the raw resolved link is what
                        // gets stored on the song.
                        String proxyUrl = MusicUtils.getProxy(App.appContext).getProxyUrl(result);
                        videoView.setUrl(proxyUrl);
                        videoView.start();
                        currentSong.setPath(result);
                    } else {
                        if (TextUtils.isEmpty(result)) {
                            // An empty result from all three sources is reported as a player
                            // error. A non-empty result that arrives after detaching is simply
                            // ignored.
                            videoView.onError();
                        }
                    }
                }
            };
            ThreadUtils.execute(loadTask);
        }
    }

    /**
     * The single pending lookup, kept so that loadVideo and onDetachedFromWindow can cancel it.
     */
    public TaskCallback<String> loadTask;
}
