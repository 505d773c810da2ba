package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

/**
 * Moves the bubble's window: follows the finger while it is dragged, tells its window of taps,
 * drags and drops, and animates it to the dock or to a point.
 */
public class FloatingPositioner implements View.OnTouchListener {

    /** Told of every step of the bubble, by the finger or by an animation. */
    public interface MoveListener {
        void onMove(float dx, float dy);
    }

    /** The area the bubble stands in; it docks on the dock's left or right side, whichever is nearer. */
    public static final class Dock {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    /** Animates the bubble's window in whole pixels. */
    public static final class IntAnim {
        public final FloatingPositioner positioner;
        public final WindowManager.LayoutParams params;

        IntAnim(FloatingPositioner positioner) {
            this.positioner = positioner;
            // The same params object the touch handler edits, so both kinds of move change one x
            // and y.
            this.params = (WindowManager.LayoutParams) positioner.view.getLayoutParams();
        }

        /** Moves the bubble to the nearer side of the dock, inside its top and bottom, then runs endAction. */
        public void animate(Dock dock, Runnable endAction) {
            // Compared with the dock's middle: for a dock from 0 to 1000, x 600 goes to 1000 and x
            // 400 to 0.
            int toX = params.x > (dock.left + dock.right) / 2.0F ? dock.right : dock.left;
            // y is clamped into top..bottom; top 100, bottom 1500 and y 40 give 100.
            int toY = Math.max(dock.top, Math.min(dock.bottom, params.y));
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("x", params.x, toX),
                    PropertyValuesHolder.ofInt("y", params.y, toY));
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new MoveUpdateListener(this));
            animator.addListener(runAtEnd(endAction));
            animator.start();
        }
    }

    /** Animates the bubble's window through fractional positions. */
    public static final class FloatAnim {
        public final FloatingPositioner positioner;
        public final WindowManager.LayoutParams params;

        FloatAnim(FloatingPositioner positioner) {
            this.positioner = positioner;
            this.params = (WindowManager.LayoutParams) positioner.view.getLayoutParams();
        }

        /** Slides the bubble's window to x, y, then runs endAction. */
        public void animate(float x, float y, Runnable endAction) {
            // No interpolator is set, so the default ease-in-out applies, unlike the dock move.
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("x", params.x, x),
                    PropertyValuesHolder.ofFloat("y", params.y, y));
            animator.setDuration(200);
            animator.addUpdateListener(new DragUpdateListener(this));
            animator.addListener(runAtEnd(endAction));
            animator.start();
        }
    }

    /** Runs the action when the animation ends, unless it was cancelled (its view left the screen). */
    static Animator.AnimatorListener runAtEnd(final Runnable endAction) {
        return new AnimatorListenerAdapter() {
            // One flag per listener, so each animation keeps its own.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also follows a cancel; the flag keeps endAction from running
                // then.
                if (!cancelled) {
                    endAction.run();
                }
            }
        };
    }

    public final FloatingWindow window;
    public final WindowManager windowManager;
    public final View view;
    public MoveListener listener;
    public final IntAnim dockAnimator;
    public final FloatAnim floatAnimator;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public FloatingPositioner(FloatingWindow window) {
        this.window = window;
        this.windowManager = window.windowManager;
        this.view = window.container;
        this.dockAnimator = new IntAnim(this);
        this.floatAnimator = new FloatAnim(this);
        this.touchSlop = ViewConfiguration.get(window.config.context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // the bubble takes no touches while it is part of the panel
        if (!window.container.collapsed) {
            return false;
        }
        WindowManager.LayoutParams params = dockAnimator.params;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, since the window moves under the finger and
                // view-relative ones would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                // Consuming DOWN is needed to get the MOVE and UP events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once past the slop the drag starts, and it stays on until the next DOWN.
                if (!moved && Math.hypot(dx, dy) > touchSlop) {
                    moved = true;
                    window.onDragStart();
                }
                if (moved) {
                    // Measured from the start position, not the last event, so rounding of dx does
                    // not build up.
                    int x = startX + (int) dx;
                    int y = startY + (int) dy;
                    // Step since the last update: from 100 to 104 gives 4.
                    float stepX = x - params.x;
                    float stepY = y - params.y;
                    params.x = x;
                    params.y = y;
                    // The window moves only through WindowManager; changing params alone does
                    // nothing on screen.
                    windowManager.updateViewLayout(view, params);
                    if (listener != null) {
                        listener.onMove(stepX, stepY);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A press that never passed the slop is a tap.
                if (moved) {
                    window.onDrop();
                } else {
                    window.onTap();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled press is never a tap; a drag still ends as a drop.
                if (moved) {
                    window.onDrop();
                }
                return true;
            default:
                return true;
        }
    }
}
