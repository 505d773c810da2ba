package app.storage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.StringDecoder;
import app.model2.PlaybackState;
import ui.anim.FloatingContainer;
import ui.anim.FloatingController;
import ui.anim.FloatingWindow;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.lzx.basecode.TimerTaskManager;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingPlayerManager implements
        FloatingWindow.FloatingListener,
        FloatingWindow.FloatingCallback {
    public static Context appContext;
    public static FloatingPlayerManager instance;
    public SharedPreferences prefs;

    public static final String TAG = FloatingPlayerManager.class.getSimpleName();

    public boolean isExpanded = false;
    public TimerTaskManager timerTask;

    public static final String KEY_FLOAT_X  = StringDecoder.decode("");
    public static final String KEY_FLOAT_Y  = StringDecoder.decode("");

    public FloatingPlayerManager() {
        FloatingWindow.FloatingWindowConfig config = new FloatingWindow.FloatingWindowConfig(appContext);
        floatingWindow = new FloatingWindow(config, null);
        prefs = appContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        timerTask = new TimerTaskManager();
        timerTask.setUpdateProgressTask(new ProgressSyncTask(this));
    }

    public static FloatingPlayerManager getInstance() {
        if (instance == null) {
            synchronized (FloatingPlayerManager.class) {
                if (instance == null) {
                    instance = new FloatingPlayerManager();
                }
            }
        }
        return instance;
    }

    public OnPlayerEventListener playerListener = new OnPlayerEventListener() {
        @Override
        public void onPlaybackStageChange(PlaybackStage event) {
            String stage = event.stage;
            if (stage.equals(StringDecoder.decode(""))) {
                ((FloatingController) floatingWindow.holder).stopAnimation();
            } else if (stage.equals(StringDecoder.decode(""))) {
                if (timerTask != null) timerTask.startToUpdateProgress();
                if (floatingWindow != null) {
                    ((FloatingController) floatingWindow.holder).startAnimation();
                    ((FloatingController) floatingWindow.holder).showPlayingState();
                }
            } else if (stage.equals(StringDecoder.decode(""))) {
                if (timerTask != null) timerTask.stopToUpdateProgress();
                if (floatingWindow == null) return;
                ((FloatingController) floatingWindow.holder).showPausedState();
                ((FloatingController) floatingWindow.holder).stopAnimation();
            } else if (stage.equals(StringDecoder.decode(""))
                    || stage.equals(StringDecoder.decode(""))
                    || stage.equals(StringDecoder.decode(""))) {
                timerTask.stopToUpdateProgress();
                ((FloatingController) floatingWindow.holder).showPausedState();
                ((FloatingController) floatingWindow.holder).stopAnimation();
            }
        }
    };

    @Override
    public boolean togglePlayback() {
        if (media.player.PlayerManager.getInstance().isPlaying()) {
            media.player.PlayerManager.getInstance().pauseMusic();
            ((FloatingController) floatingWindow.holder).showPausedState();
            ((FloatingController) floatingWindow.holder).stopAnimation();
        } else {
            ((FloatingController) floatingWindow.holder).showPlayingState();
            media.player.PlayerManager.getInstance().resumeMusic();
            ((FloatingController) floatingWindow.holder).startAnimation();
        }
        return false;
    }

    @Override
    public void playPrevious() {
        try {
            if (media.player.PlayerManager.getInstance().g()) {
                media.player.PlayerManager.getInstance().j();
            } else {
                AppUtils.showLongToastRes(R.string.ll);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void playNext() {
        if (media.player.PlayerManager.getInstance().canSkip()) {
            media.player.PlayerManager.getInstance().skipToNext();
        } else {
            AppUtils.showLongToastRes(R.string.lm);
        }
    }

    @Override
    public boolean onCloseRequested() {
        floatingWindow.collapse();
        setFloatingShown(false);
        return false;
    }

    @Override
    public void openPlayerScreen() {
        Context ctx = App.appContext;
        try {
            Intent i = new Intent(ctx, GMusicPlayerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override public void onExpand() {}

    @Override
    public void onCollapse() {
    }

    @Override public void onMoveStart() {}

    @Override public void onMoveEnd() {}

    @Override public void onTouchOutside() {}

    public FloatingWindow floatingWindow;

    public final void refreshFloatingView(final boolean refreshState, SongInfo newSong) {
        SongInfo currentSong = (newSong == null) ? media.player.PlayerManager.getInstance().getCurrentSong() : newSong;
        if (currentSong != null) {
            if (refreshState) {
                if (media.player.PlayerManager.getInstance().v()) {
                    ((FloatingController) floatingWindow.holder).showPlayingState();
                    int progress = (int) media.player.PlayerManager.getInstance().getPlayingPosition();
                    ((FloatingController) floatingWindow.holder).setProgress(progress);
                } else {
                    ((FloatingController) floatingWindow.holder).showPausedState();
                    ((FloatingController) floatingWindow.holder).setProgress(0);
                }
                int max = (int) media.player.PlayerManager.getInstance().getDuration();
                ((FloatingController) floatingWindow.holder).panel.progress.max = max;
                timerTask.startToUpdateProgress();
                ((FloatingController) floatingWindow.holder).startAnimation();
            }

            if (floatingWindow != null) {
                ((FloatingController) floatingWindow.holder).setCover(
                        androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.kr));
            }

            int coverSize = appContext.getResources()
                    .getDimensionPixelSize(R.dimen.co);

            com.bumptech.glide.request.target.CustomTarget<Bitmap> coverTarget;

            if (TextUtils.isEmpty(currentSong.songCover)) {
                com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(appContext)
                        .asBitmap()
                        .placeholder(R.drawable.kr)
                        .load(AppUtils.buildAlbumUri(AppUtils.parseLongSafe(currentSong.albumId)))
                        .override(coverSize, coverSize)
                        .centerCrop();

                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = bitmapRequest.apply(new com.bumptech.glide.request.RequestOptions()
                        .circleCrop());

                coverTarget = new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        if (floatingWindow != null) {
                            ((FloatingController) floatingWindow.holder).setCoverBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (floatingWindow != null) {
                            ((FloatingController) floatingWindow.holder).setCover(androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.kr));
                        }
                    }
                };

                requestBuilder.into(coverTarget);

            } else {
                com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(appContext)
                        .asBitmap()
                        .placeholder(R.drawable.kr)
                        .load(currentSong.songCover)
                        .override(coverSize, coverSize)
                        .centerCrop();

                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = bitmapRequest.apply(new com.bumptech.glide.request.RequestOptions()
                        .circleCrop());

                coverTarget = new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        if (floatingWindow != null) {
                            ((FloatingController) floatingWindow.holder).setCoverBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (floatingWindow != null) {
                            ((FloatingController) floatingWindow.holder).setCover(androidx.core.content.ContextCompat.getDrawable(appContext, R.drawable.kr));
                        }
                    }
                };

                requestBuilder.into(coverTarget);
            }
        }
    }

    public final void setFloatingShown(boolean shown) {
        boolean permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                Settings.canDrawOverlays(appContext);

        if (!permissionGranted) {
            return;
        }

        if (shown) {
            if (media.player.PlayerManager.getInstance().getCurrentSong() != null && !floatingWindow.attached) {
                FloatingWindow window = floatingWindow;
                ((FloatingController) window.holder).panel.touchHandler.listener = this;
                ((FloatingController) window.holder).panel.closeCallback = this;

                int defaultX = AppUtils.getScreenWidth() - AppUtils.dpToPx(100.0f);
                int savedX = prefs.getInt(KEY_FLOAT_X, defaultX);
                int defaultY = AppUtils.getScreenHeight() - AppUtils.dpToPx(250.0f);
                int savedY = prefs.getInt(KEY_FLOAT_Y, defaultY);

                if (!window.attached) {
                    window.attached = true;
                    Point screenSize = window.screenSize;
                    int closeX = (int) (screenSize.x / 2.0F - window.closeRadius * 1.5F);
                    window.closeHiddenPosition.set(closeX,
                            (int) (screenSize.y + window.margin + window.getBottomInset()));
                    window.closeShownPosition.set(closeX,
                            (int) (window.screenSize.y - window.closeRadius - (window.isFullScreen() ? 0.0F : window.margin)));
                    try {
                        Point hidden = window.closeHiddenPosition;
                        window.updatePosition(window.closeButton, hidden.x, hidden.y);
                    } catch (IllegalArgumentException ignored) {
                    }
                    FloatingContainer container = window.container;
                    float margin = window.margin;
                    window.updatePosition(container, (int) (savedX - margin), (int) (savedY - margin));
                    window.showAnimation.animator.start(window.showAnimation.target, null);
                }

                refreshFloatingView(media.player.PlayerManager.getInstance().isPlaying(), null);
                media.player.PlayerManager.getInstance().addPlayerEventListener(playerListener, TAG);
                StringDecoder.decode("");
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        } else {
            if (floatingWindow.attached) {
                if (isExpanded) {
                    floatingWindow.collapse();
                }
                boolean animate = true;
                ((FloatingController) floatingWindow.holder).stopAnimation();
                ((FloatingController) floatingWindow.holder).setListener(null);
                ((FloatingController) floatingWindow.holder).panel.closeCallback = null;
                floatingWindow.close(animate);
                timerTask.stopToUpdateProgress();
                media.player.PlayerManager.getInstance().removePlayerEventListener(TAG);

                StringDecoder.decode("");
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateUI(PlaybackState model) {
        if (model.loading) {
            ((FloatingController) floatingWindow.holder).stopAnimation();
            ((FloatingController) floatingWindow.holder).setProgress(0);
            SongInfo songInfo = model.songInfo;
            if (songInfo != null) {
                refreshFloatingView(false, songInfo);
            }
        }
    }

    @Override
    public void onStateChanged(FloatingWindow.FloatingState floatingState) {
        if (floatingState == FloatingWindow.FloatingState.REMOVED) {
            isExpanded = false;
            String tag = TAG;
            StringDecoder.decode("");
            try {
                ((FloatingController) floatingWindow.holder).stopAnimation();
                ((FloatingController) floatingWindow.holder).setListener(null);
                ((FloatingController) floatingWindow.holder).panel.closeCallback = null;
                timerTask.stopToUpdateProgress();
                media.player.PlayerManager.getInstance().removePlayerEventListener(tag);
                EventBus.getDefault().unregister(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (floatingState == FloatingWindow.FloatingState.EXPANDED) {
            isExpanded = true;
        } else {
            isExpanded = false;
        }
    }

    @Override
    public void onPositionChanged(int x, int y) {
        prefs.edit().putInt(KEY_FLOAT_X, x).putInt(KEY_FLOAT_Y, y).apply();
    }
}
