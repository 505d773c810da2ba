package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating music bubble: a round button in a WindowManager overlay. It can be dragged and
 * dropped on a close area that rises from the bottom of the screen while it is dragged; a tap docks
 * it at the nearer screen edge and expands it into a panel of five controls (close, previous,
 * play/pause, next, open the player), which collapses back into the bubble. The app drives it
 * through {@link #holder}.
 */
public class FloatingWindow {

    public static class FloatingWindowConfig {
        public final Context context;
        /** 1 while the bubble shows the playing state, 0 while it shows the paused state. */
        public int mode;

        public FloatingWindowConfig(Context context) {
            this.context = context;
        }
    }

    /** Taps and moves of the bubble and of its panel. */
    public interface FloatingListener {
        /** The play/pause control was tapped; the window does not use the result. */
        boolean togglePlayback();

        void playPrevious();

        void playNext();

        /** The close control was tapped; the window does not use the result. */
        boolean onCloseRequested();

        void openPlayerScreen();

        void onExpand();

        void onCollapse();

        void onMoveStart();

        void onMoveEnd();

        void onTouchOutside();
    }

    public interface FloatingCallback {
        void onStateChanged(FloatingState state);

        /** The bubble settled after a drop; x and y are its top-left corner on the screen. */
        void onPositionChanged(int x, int y);
    }

    public enum FloatingState {
        REMOVED, EXPANDED, COLLAPSED
    }

    /** Fades the bubble back in while the panel collapses into it. */
    public final class ProgressForwarder implements FloatingView.ProgressListener {
        @Override
        public void onProgress(float percent) {
            container.setAlpha(percent);
        }
    }

    /** The bubble's pop-in when the window is shown. */
    public final class ShowAnimation {
        public final FloatingContainer target;
        public final PopAnimator animator = new PopAnimator();

        ShowAnimation(FloatingContainer target) {
            this.target = target;
        }
    }

    public final class PopAnimator {
        /** Fades the bubble in while it rises into its place, then runs endAction if there is one. */
        public void start(FloatingContainer target, final Runnable endAction) {
            isShowing = true;
            target.setCollapsed(true);
            ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
            fadeIn.addUpdateListener(new AlphaUpdateListener(target));
            ValueAnimator rise = ValueAnimator.ofFloat(margin, 0.0F);
            rise.addUpdateListener(new OffsetUpdateListener(target));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(fadeIn, rise);
            set.setDuration(300);
            if (endAction != null) {
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        endAction.run();
                    }
                });
            }
            set.start();
        }
    }

    public final FloatingWindowConfig config;
    public final WindowManager windowManager;
    public final Point screenSize = new Point();
    public final int screenWidth;
    /** Diameter of the bubble. */
    public final int width;
    /** Room around the bubble inside its window: half the bubble's diameter on each side. */
    public final float margin;
    public final float closeRadius;
    public final Point closeHiddenPosition = new Point();
    public final Point closeShownPosition = new Point();
    public final FloatingContainer container;
    public final FloatingView view;
    public final FloatingLayoutParams closeButton;
    public final FloatingController holder;
    public final FloatingPositioner positioner;
    public final FloatingPositioner.Dock dock = new FloatingPositioner.Dock();
    public final FloatingCallback callback;
    public final StateListenerAdapter stateListener;
    public final FadeController fadeController;
    public final ShowAnimation showAnimation;
    public boolean attached;
    public boolean isShowing;
    /** Set while the close area moves; clearing it stops the move. */
    public boolean animating;
    public boolean dragging;
    /** The close area's y while it moves between startState and endState. */
    public int currentY;
    public Point startState = closeHiddenPosition;
    public Point endState = closeShownPosition;
    private boolean overClose;

    /** The second argument is not used (the only caller passes null). */
    public FloatingWindow(FloatingWindowConfig config, Object unused) {
        this.config = config;
        Context context = config.context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        screenWidth = screenSize.x;
        // Rounding before doubling keeps the diameter even, so margin is a whole number. Example:
        // density 2.625 gives round(73.5) = 74 and width 148.
        width = Math.round(28.0F * context.getResources().getDisplayMetrics().density) * 2;
        margin = width / 2.0F;
        closeRadius = margin;

        container = new FloatingContainer(context, config, width);
        // The window is 2 * width square, so the bubble has margin of room on every side for its
        // pop and highlight.
        container.setLayoutParams(overlayParams(2 * width, 2 * width, 0));
        view = new FloatingView(context, this);
        // FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to the panel; FloatingView turns that
        // into onTouchOutside.
        view.setLayoutParams(overlayParams(screenWidth, 2 * width, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH));
        view.progressListener = new ProgressForwarder();
        closeButton = new FloatingLayoutParams(context, closeRadius);
        // FLAG_NOT_TOUCHABLE lets touches pass through the close area to the dragged bubble
        // beneath it.
        closeButton.setLayoutParams(overlayParams((int) (3.0F * closeRadius), (int) (3.0F * closeRadius),
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));

        // The bubble docks with its edge on the screen's left or right edge, inside the screen.
        dock.left = -(int) margin;
        // A window x of screenWidth - width - margin puts the bubble's right edge on screenWidth.
        dock.right = screenWidth - width - (int) margin;
        dock.top = -(int) margin;
        dock.bottom = screenSize.y - width - (int) margin;
        positioner = new FloatingPositioner(this);
        positioner.listener = new FloatingPositioner.MoveListener() {
            @Override
            public void onMove(float dx, float dy) {
                if (dragging) {
                    markCloseArea();
                }
            }
        };
        container.setOnTouchListener(positioner);

        holder = new FloatingController(this);
        callback = holder;
        stateListener = new StateListenerAdapter(this);
        fadeController = new FadeController(this);
        showAnimation = new ShowAnimation(container);
    }

    private static WindowManager.LayoutParams overlayParams(int w, int h, int flags) {
        // TYPE_APPLICATION_OVERLAY is the overlay type Android requires from API 26; older
        // versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(w, h, type,
                flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Top-left gravity makes params.x and params.y screen coordinates of the window's corner.
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    /** Height of the screen below the app area (the navigation bar), 0 when there is none. */
    public int getBottomInset() {
        Point real = new Point();
        windowManager.getDefaultDisplay().getRealSize(real);
        // getSize leaves out system decorations and getRealSize includes them, so the difference
        // is what lies below the app area. screenSize is read only once, at construction.
        return real.y - screenSize.y;
    }

    public boolean isFullScreen() {
        return getBottomInset() == 0;
    }

    /** Places a view of this window at x, y, adding it to the window manager when it is not there. */
    public void updatePosition(View v, int x, int y) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) v.getLayoutParams();
        params.x = x;
        params.y = y;
        // The first placement of a view adds it to the window manager; later ones only move it.
        if (v.getParent() == null) {
            windowManager.addView(v, params);
        } else {
            windowManager.updateViewLayout(v, params);
        }
    }

    /** Like updatePosition, keeping the view's width inside the screen. */
    public void moveView(View v, int x, int y) {
        // A view wider than the screen gets a negative maxX, which the clamp turns into x = 0.
        int maxX = screenWidth - v.getLayoutParams().width;
        updatePosition(v, Math.max(0, Math.min(maxX, x)), y);
    }

    FloatingListener listener() {
        return holder.panel.touchHandler.listener;
    }

    /** A tap on the bubble: it docks at the nearer edge and expands into the panel. */
    void onTap() {
        // A tap is ignored while the panel is open or still moving.
        if (view.locked || view.animating) {
            return;
        }
        FloatingListener listener = listener();
        if (listener != null) {
            listener.onExpand();
        }
        container.setCollapsed(false);
        new EdgeSnapRunnable(this).run();
    }

    void onDragStart() {
        FloatingListener listener = listener();
        if (listener != null) {
            listener.onMoveStart();
        }
        // During a drag, the close area rises from hidden to shown; onDrop reverses this.
        startState = closeHiddenPosition;
        endState = closeShownPosition;
        new StartFadeRunnable(fadeController).run();
        dragging = true;
    }

    /** The bubble was let go: on the close area it slides in and the window closes, else it docks. */
    void onDrop() {
        dragging = false;
        FloatingListener listener = listener();
        if (listener != null) {
            listener.onMoveEnd();
        }
        // overClose is kept up to date by markCloseArea during the drag.
        if (overClose) {
            overClose = false;
            // Subtracting width puts the bubble's centre on the close area's centre, because the
            // centre is width from the window's corner.
            positioner.floatAnimator.animate(closeCenterX() - width, closeCenterY() - width, new Runnable() {
                @Override
                public void run() {
                    close(true);
                }
            });
            return;
        }
        positioner.dockAnimator.animate(dock, new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
                // Adding margin turns the window corner into the bubble's own top-left corner.
                callback.onPositionChanged((int) (params.x + margin), (int) (params.y + margin));
            }
        });
        startState = closeShownPosition;
        endState = closeHiddenPosition;
        // The close area starts to sink 200 ms after the drop, not during it.
        container.postDelayed(new StartFadeRunnable(fadeController), 200);
    }

    void onTouchOutside() {
        FloatingListener listener = listener();
        if (listener != null) {
            listener.onTouchOutside();
        }
        collapse();
    }

    private float closeCenterX() {
        // The close window is 3 * closeRadius wide, so this is its horizontal centre. Its centre
        // line sits closeRadius below its top.
        return closeShownPosition.x + 1.5F * closeRadius;
    }

    private float closeCenterY() {
        return closeShownPosition.y + closeRadius;
    }

    /** Grows the close area while the dragged bubble is over it, and shrinks it when it leaves. */
    private void markCloseArea() {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        // the bubble's centre is margin + width / 2 = width from its window's corner
        float dx = params.x + width - closeCenterX();
        float dy = params.y + width - closeCenterY();
        // The two circles touch when their centres are closeRadius + margin apart (the bubble's
        // radius is margin). Example: 56 + 56 = 112 px.
        boolean over = Math.hypot(dx, dy) < closeRadius + margin;
        // The size animation only starts when the bubble crosses in or out, not on every move.
        if (over != overClose) {
            overClose = over;
            // Starting from the current height lets the area reverse smoothly partway through a
            // change.
            ValueAnimator grow = ValueAnimator.ofFloat(closeButton.height, over ? closeRadius : 0.8F * closeRadius);
            grow.setDuration(150);
            grow.addUpdateListener(new HeightUpdateListener(closeButton));
            grow.start();
        }
    }

    /** Collapses the expanded panel back into the bubble. */
    public void collapse() {
        // The collapse only runs from a fully expanded, still panel; otherwise the call does
        // nothing.
        if (view.locked && !view.animating) {
            FloatingListener listener = listener();
            if (listener != null) {
                listener.onCollapse();
            }
            view.collapse();
        }
    }

    /** Closes the panel at once, without the collapse animation. */
    public void hide() {
        if (view.locked || view.animating) {
            // The cancel makes the animator's listener skip its own report, so COLLAPSED is
            // reported here instead.
            view.animator.cancel();
            view.locked = false;
            stateListener.onStateChanged(FloatingState.COLLAPSED);
        }
    }

    /** Takes the bubble, its panel and the close area off the screen and reports REMOVED. */
    public void close(boolean animate) {
        attached = false;
        isShowing = false;
        animating = false;
        dragging = false;
        overClose = false;
        view.animator.cancel();
        view.locked = false;
        if (animate) {
            // Starting from the current alpha avoids a jump if the bubble is still fading in.
            ValueAnimator fadeOut = ValueAnimator.ofFloat(container.alpha, 0.0F);
            fadeOut.setDuration(150);
            fadeOut.addUpdateListener(new AlphaUpdateListener(container));
            fadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // shown again meanwhile: keep the views
                    if (!attached) {
                        removeViews();
                    }
                }
            });
            fadeOut.start();
        } else {
            removeViews();
        }
        // REMOVED is reported at once, even while the fade-out is still running.
        stateListener.onStateChanged(FloatingState.REMOVED);
    }

    private void removeViews() {
        for (View v : new View[] {view, container, closeButton}) {
            if (v.getParent() != null) {
                // removeViewImmediate takes the view off synchronously, so a show right after this
                // call sees no parent.
                windowManager.removeViewImmediate(v);
            }
        }
    }
}
