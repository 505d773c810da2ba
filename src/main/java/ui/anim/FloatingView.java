package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * The panel the bubble expands into: a bar as wide as the screen with five controls in slots 0 to 4
 * (close, previous, play/pause, next, open the player). Expanding grows it from the bubble at the
 * edge on dockSide (1 right, 2 left) while the play/pause control slides from the bubble's slot to
 * the middle; collapsing runs the other way.
 */
public class FloatingView extends View {
    /**
     * The bubble's colour while it shows the playing state (config.mode 1); collapse() blends from
     * PANEL_COLOR to it.
     */
    static final int ACTIVE_COLOR = 0xFFE91E63;
    static final int IDLE_COLOR = 0xFF607D8B;
    static final int PANEL_COLOR = 0xFF263238;

    /** Told of the collapse's progress, 0 to 1. */
    public interface ProgressListener {
        void onProgress(float percent);
    }

    public final FloatingWindow window;
    public final FloatingWindow.FloatingWindowConfig config;
    /**
     * Where each control is drawn. startDock fills these from layoutRect; the expand listener may
     * move them.
     */
    public final Rect[] rects = new Rect[5];
    public final Drawable[] icons = new Drawable[5];
    public final Rect tmpRect = new Rect();
    public final RectF bounds = new RectF();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The highlight behind the pressed control. */
    public final Drawable background;
    public final HsvPalette colors = new HsvPalette();
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /** The bubble's radius: the bar is 2 * padding high, padding below the window's top. */
    public final float padding;
    public final float maxWidth;
    public int dockSide = 2;
    /** Progress of the highlight, 0 to 1. */
    public float fraction;
    /** The control being pressed, -1 for none. */
    public int pulseIndex = -1;
    /** True while the panel is expanded. */
    public boolean locked;
    public boolean animating;
    public final int activeColor = ACTIVE_COLOR;
    public final int idleColor = IDLE_COLOR;
    public final int targetColor = PANEL_COLOR;
    /** Runs the expand and the collapse. */
    public final ValueAnimator animator = new ValueAnimator();
    public ProgressListener progressListener;
    private final Drawable playIcon;
    private final Drawable pauseIcon;
    private final ValueAnimator pulse = ValueAnimator.ofFloat(1.0F, 0.7F, 1.0F);
    private final ValueAnimator highlight = ValueAnimator.ofFloat(0.0F, 1.0F);
    private final Rect highlightRect = new Rect();
    private boolean expanding;
    private int pressed = -1;

    public FloatingView(Context context, FloatingWindow window) {
        super(context);
        this.window = window;
        this.config = window.config;
        padding = window.margin;
        maxWidth = window.screenWidth;
        for (int i = 0; i < rects.length; i++) {
            rects[i] = new Rect();
        }
        // mutate() gives each icon its own state, so setAlpha on one does not change other users
        // of the same system drawable.
        playIcon = context.getDrawable(android.R.drawable.ic_media_play).mutate();
        pauseIcon = context.getDrawable(android.R.drawable.ic_media_pause).mutate();
        icons[0] = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel).mutate();
        icons[1] = context.getDrawable(android.R.drawable.ic_media_previous).mutate();
        icons[2] = playIcon;
        icons[3] = context.getDrawable(android.R.drawable.ic_media_next).mutate();
        // Slot 4 draws nothing, but it stays a real drawable so setProgress and onDraw can treat
        // all five slots alike.
        icons[4] = new ColorDrawable(Color.TRANSPARENT);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x55FFFFFF);
        background = circle;
        // The highlight stays hidden until onDraw's fraction and the fade listener bring it in.
        background.setAlpha(0);

        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag is how it tells the two apart.
            // It is reset on each start.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                // After a cancel, locked is left as it was and no state is reported; hide() and
                // close() set locked and report for themselves.
                if (!cancelled) {
                    locked = expanding;
                    if (expanding) {
                        // the last frame may fall past the controls' fade-in
                        setProgress(1.0F);
                    }
                    FloatingView.this.window.stateListener.onStateChanged(expanding
                            ? FloatingWindow.FloatingState.EXPANDED : FloatingWindow.FloatingState.COLLAPSED);
                }
            }
        });
        pulse.setDuration(200);
        pulse.addUpdateListener(new PulseUpdateListener(this));
        highlight.setDuration(300);
        highlight.addUpdateListener(new FadeUpdateListener(this));
    }

    /** Whether an expand or collapse runs; a new one starts only when this is false. */
    public boolean canAnimate() {
        // Returns animating, so a caller must test for false before starting.
        return animating;
    }

    /** Sets the panel up for the expand from the bubble; colors must hold the colour change. */
    public void startDock() {
        expanding = true;
        pulseIndex = -1;
        fraction = 0.0F;
        background.setAlpha(0);
        for (int i = 0; i < rects.length; i++) {
            layoutRect(i, rects[i]);
        }
        // Only play/pause is visible at the start; the other controls fade in as the expand runs.
        setProgress(0.0F);
        paint.setColor(colors.interpolate(0.0F));
        animator.removeAllUpdateListeners();
        // 0 to 1920 over 960 ms, and 0 to 720 over 360 ms in collapse(): both run at 2 units per
        // millisecond.
        animator.setValues(PropertyValuesHolder.ofInt("expandPosition", 0, 1920),
                PropertyValuesHolder.ofFloat("alpha", 1.0F, 1.0F));
        animator.setDuration(960);
        animator.addUpdateListener(new ExpandAnimListener(this));
    }

    void collapse() {
        expanding = false;
        // Set before start() so taps and onTap() are ignored for the whole collapse.
        animating = true;
        Color.colorToHSV(targetColor, colors.from);
        // The bubble's colour depends on the mode: activeColor while playing, idleColor otherwise.
        Color.colorToHSV(config.mode == 1 ? activeColor : idleColor, colors.to);
        animator.removeAllUpdateListeners();
        animator.setValues(PropertyValuesHolder.ofInt("expandPosition", 0, 720),
                PropertyValuesHolder.ofFloat("alpha", 1.0F, 1.0F, 0.0F),
                PropertyValuesHolder.ofFloat("percent", 0.0F, 0.0F, 1.0F));
        animator.setDuration(360);
        animator.addUpdateListener(new CollapseUpdateListener(this));
        animator.start();
    }

    /** The place of the control in slot index (0 to 4) on the expanded bar. */
    public void layoutRect(int index, Rect out) {
        // Slot centres are evenly spaced from padding to maxWidth - padding. Example: maxWidth
        // 1080, padding 56 gives a step of 242 and centres 56, 298, 540, 782 and 1024.
        float step = (maxWidth - 2.0F * padding) / (rects.length - 1);
        int cx = (int) (padding + index * step);
        // The centre line of a bar that is 2 * padding high and starts padding below the window's
        // top.
        int cy = (int) (2.0F * padding);
        // Each icon is a square about padding wide, centred on its slot.
        int half = (int) (padding / 2.0F);
        out.set(cx - half, cy - half, cx + half, cy + half);
    }

    /** Shows the controls other than play/pause at this opacity, 0 to 1. */
    public void setProgress(float progress) {
        // Progress is clamped to 0..1, so 0.5 gives alpha 127 and 1.3 gives 255.
        int alpha = (int) (255 * Math.max(0.0F, Math.min(1.0F, progress)));
        for (int i = 0; i < icons.length; i++) {
            // Slot 2 (play/pause) is skipped: it stays visible during the whole expand.
            if (i != 2) {
                icons[i].setAlpha(alpha);
            }
        }
        invalidate();
    }

    void setPlaying(boolean playing) {
        // Only the drawable is swapped. Its alpha is never changed by setProgress, so it shows the
        // same way in either state.
        icons[2] = playing ? pauseIcon : playIcon;
        invalidate();
    }

    private int slotAt(float x, float y) {
        for (int i = 0; i < rects.length; i++) {
            layoutRect(i, highlightRect);
            // A negative inset grows the touch box by padding / 2 on every side, making a square 2
            // * padding wide per slot.
            highlightRect.inset(-(int) (padding / 2.0F), -(int) (padding / 2.0F));
            if (highlightRect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_OUTSIDE:
                window.onTouchOutside();
                return true;
            case MotionEvent.ACTION_DOWN:
                // Presses only count while the panel is fully expanded. During an expand or
                // collapse, pressed stays -1.
                pressed = locked && !animating ? slotAt(event.getX(), event.getY()) : -1;
                if (pressed != -1) {
                    pulseIndex = pressed;
                    pulse.start();
                    highlight.start();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slot = slotAt(event.getX(), event.getY());
                // A click needs DOWN and UP on the same slot, with the panel still expanded and
                // still.
                if (slot != -1 && slot == pressed && locked && !animating) {
                    window.holder.panel.touchHandler.onClick(slot);
                }
                pressed = -1;
                return true;
            default:
                // Every event is consumed, so this view gets the whole gesture, including
                // ACTION_UP.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, padding, padding, paint);
        // With no control pressed, the highlight sits behind play/pause.
        layoutRect(pulseIndex == -1 ? 2 : pulseIndex, highlightRect);
        // The circle grows from the icon's half width by up to padding / 2. Example: padding 56
        // gives radius 28 at fraction 0 and 56 at fraction 1.
        int radius = (int) (highlightRect.width() / 2.0F + padding / 2.0F * fraction);
        background.setBounds(highlightRect.centerX() - radius, highlightRect.centerY() - radius,
                highlightRect.centerX() + radius, highlightRect.centerY() + radius);
        background.draw(canvas);
        for (int i = 0; i < icons.length; i++) {
            icons[i].setBounds(rects[i]);
            icons[i].draw(canvas);
        }
    }
}
