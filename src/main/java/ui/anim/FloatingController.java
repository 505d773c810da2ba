package ui.anim;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * What the app drives the bubble through: its play state, progress, cover and the cover's turning,
 * and (on {@link #panel}) the listener of its controls and the callback of its states.
 */
public class FloatingController implements FloatingWindow.FloatingCallback {

    public static final class Panel {
        public final Progress progress = new Progress();
        public final TouchHandler touchHandler = new TouchHandler();
        /** Told of the window's states and of where the bubble settles. */
        public FloatingWindow.FloatingCallback closeCallback;
    }

    public static final class Progress {
        /** The length positions are shown against (the song's duration). */
        public int max;
    }

    public static final class TouchHandler {
        public FloatingWindow.FloatingListener listener;

        /** Hands a tap on a panel slot (0 close, 1 previous, 2 play/pause, 3 next, 4 player) on. */
        void onClick(int slot) {
            if (listener == null) {
                // Taps before a listener is set are dropped.
                return;
            }
            switch (slot) {
                case 0:
                    listener.onCloseRequested();
                    break;
                case 1:
                    listener.playPrevious();
                    break;
                case 2:
                    listener.togglePlayback();
                    break;
                case 3:
                    listener.playNext();
                    break;
                // Any other slot, 4 included, opens the player.
                default:
                    listener.openPlayerScreen();
                    break;
            }
        }
    }

    public final FloatingWindow window;
    public final Panel panel = new Panel();
    private final ValueAnimator spin = ValueAnimator.ofFloat(0.0F, 360.0F);

    public FloatingController(final FloatingWindow window) {
        this.window = window;
        // One full turn every 12 s, repeated without end at constant speed.
        spin.setDuration(12000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                window.container.coverAngle = (Float) animation.getAnimatedValue();
                window.container.invalidate();
            }
        });
    }

    /** Turns the cover. */
    public void startAnimation() {
        // Resuming keeps the angle where stopAnimation left it; a restart would jump back to 0.
        if (spin.isPaused()) {
            spin.resume();
        } else if (!spin.isStarted()) {
            spin.start();
        }
    }

    /** Stops the cover where it is. */
    public void stopAnimation() {
        // pause() has no effect when the spin never started.
        spin.pause();
    }

    public void showPlayingState() {
        showState(1);
    }

    public void showPausedState() {
        showState(0);
    }

    private void showState(int mode) {
        FloatingView view = window.view;
        // The panel's icon is updated even when the mode is unchanged.
        view.setPlaying(mode == 1);
        // The same mode again gives no burst and no colour change.
        if (window.config.mode == mode) {
            return;
        }
        // Set before ripple(), whose end reads config.mode to pick the final icon.
        window.config.mode = mode;
        FloatingContainer container = window.container;
        // From the old state's colour to the new one's: starting to play goes from idle to active.
        Color.colorToHSV(mode == 1 ? view.idleColor : view.activeColor, container.colors.from);
        Color.colorToHSV(mode == 1 ? view.activeColor : view.idleColor, container.colors.to);
        container.ripple();
    }

    /** Shows the position (in the unit of panel.progress.max) on the bubble's ring. */
    public void setProgress(int position) {
        int max = panel.progress.max;
        // Clamped to 1, and a max of 0 or less shows an empty ring instead of dividing by zero;
        // 30000 of 120000 gives 0.25.
        float fraction = max > 0 ? Math.min(1.0F, position / (float) max) : 0.0F;
        FloatingContainer container = window.container;
        // Posted to the view, starting from the offset it last showed.
        container.post(new ScrollRunnable(container, container.scrollOffset, fraction));
    }

    public void setCover(Drawable cover) {
        window.container.cover = cover;
        window.container.invalidate();
        // the panel's open-player control shows the cover too, with its own bounds and opacity
        Drawable copy = cover.getConstantState().newDrawable(window.config.context.getResources()).mutate();
        // Opaque only while view.locked is set.
        copy.setAlpha(window.view.locked ? 255 : 0);
        window.view.icons[4] = copy;
        window.view.invalidate();
    }

    public void setCoverBitmap(Bitmap bitmap) {
        setCover(new BitmapDrawable(window.config.context.getResources(), bitmap));
    }

    public void setListener(FloatingWindow.FloatingListener listener) {
        panel.touchHandler.listener = listener;
    }

    @Override
    public void onStateChanged(FloatingWindow.FloatingState state) {
        if (panel.closeCallback != null) {
            panel.closeCallback.onStateChanged(state);
        }
    }

    @Override
    public void onPositionChanged(int x, int y) {
        if (panel.closeCallback != null) {
            panel.closeCallback.onPositionChanged(x, y);
        }
    }
}
