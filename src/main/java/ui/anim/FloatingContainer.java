package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Random;

/**
 * The bubble: a coloured circle with the song's cover, the play or pause icon and a ring showing the
 * song's progress, in a window of twice its size. A change between playing and paused cross-fades
 * the icons and the colour while 20 dots burst out of it.
 */
public class FloatingContainer extends View {
    public final FloatingWindow.FloatingWindowConfig config;
    /** Opacity of the drawing (the pop-in and the fade-out). */
    public float alpha = 1.0F;
    /** The drawing's downward shift (the pop-in). */
    public float offsetY;
    public final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final HsvPalette colors = new HsvPalette();
    /** The play icon, shown while paused. */
    public final Drawable primaryIcon;
    /** The pause icon, shown while playing. */
    public final Drawable secondaryIcon;
    /** Distances of the burst's 20 dots from the bubble's edge. */
    public final float[] ripples = new float[20];
    public final float[] rippleSpeeds = new float[20];
    /** The progress the ring shows, 0 to 1. */
    public float scrollOffset;
    /** True while the bubble stands for itself: it shows and takes touches. */
    public boolean collapsed = true;
    public Drawable cover;
    /**
     * Degrees, 0 to 360, set by FloatingController's spin.
     */
    public float coverAngle;
    private final int size;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final Path clip = new Path();
    private float sweep;
    private ValueAnimator scrollAnimator;

    public FloatingContainer(Context context, FloatingWindow.FloatingWindowConfig config, int size) {
        super(context);
        this.config = config;
        this.size = size;
        // mutate() so the alpha changes here do not touch the shared system drawables.
        primaryIcon = context.getDrawable(android.R.drawable.ic_media_play).mutate();
        secondaryIcon = context.getDrawable(android.R.drawable.ic_media_pause).mutate();
        // Starts in the paused look: only the play icon is visible.
        secondaryIcon.setAlpha(0);
        ripplePaint.setColor(Color.WHITE);
        // The burst's dots stay invisible until this alpha is raised.
        ripplePaint.setAlpha(0);
        glowPaint.setColor(FloatingView.IDLE_COLOR);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring's stroke is a sixteenth of the size: 64 px gives 4 px.
        ringPaint.setStrokeWidth(size / 16.0F);
        Random random = new Random();
        for (int i = 0; i < rippleSpeeds.length; i++) {
            // Each dot gets its own speed between 0.2 and 0.5 of the size, e.g. 20 to 50 for size
            // 100.
            rippleSpeeds[i] = size * (0.2F + 0.3F * random.nextFloat());
        }
    }

    /** Turns the ring from one angle to another; false while the last turn still runs. */
    public boolean animateScroll(float fromAngle, float toAngle, long duration) {
        // A running turn is never replaced; the caller must retry or drop the value.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            return false;
        }
        scrollAnimator = ValueAnimator.ofFloat(fromAngle, toAngle);
        scrollAnimator.setDuration(duration);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // sweep is in degrees: 360 draws the full ring.
                sweep = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.start();
        return true;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        if (collapsed) {
            // Expanding leaves the view's alpha as it is; collapsing always makes it opaque again.
            setAlpha(1.0F);
        }
    }

    /** The burst and cross-fade to the state config.mode now holds; colors holds the colour change. */
    void ripple() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(400);
        animator.addUpdateListener(new RippleUpdateListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // the last frame may fall short of the cross-fade's end
                boolean playing = config.mode == 1;
                secondaryIcon.setAlpha(playing ? 255 : 0);
                primaryIcon.setAlpha(playing ? 0 : 255);
                glowPaint.setColor(colors.interpolate(1.0F));
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2.0F;
        // offsetY shifts the drawing down without moving the view itself.
        float cy = getHeight() / 2.0F + offsetY;
        float r = size / 2.0F;
        // One layer for everything, so alpha fades the bubble evenly instead of letting
        // overlapping parts show through.
        int save = canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), (int) (255 * alpha));
        for (int i = 0; i < ripples.length; i++) {
            // 20 dots 18 degrees apart go once round the circle.
            double angle = Math.toRadians(i * 18.0);
            float distance = r + ripples[i];
            canvas.drawCircle(cx + (float) Math.cos(angle) * distance, cy + (float) Math.sin(angle) * distance,
                    size / 24.0F, ripplePaint);
        }
        canvas.drawCircle(cx, cy, r, glowPaint);
        if (cover != null) {
            // The cover takes 85% of the radius: r 50 gives 42 px, leaving a coloured rim.
            int coverRadius = (int) (0.85F * r);
            canvas.save();
            clip.reset();
            clip.addCircle(cx, cy, coverRadius, Path.Direction.CW);
            // The circular clip makes a square cover image round.
            canvas.clipPath(clip);
            canvas.rotate(coverAngle, cx, cy);
            cover.setBounds((int) cx - coverRadius, (int) cy - coverRadius, (int) cx + coverRadius, (int) cy + coverRadius);
            cover.draw(canvas);
            canvas.restore();
        }
        // The icons take half the bubble's diameter: r 50 gives a 50 px square.
        int iconHalf = (int) (r / 2.0F);
        primaryIcon.setBounds((int) cx - iconHalf, (int) cy - iconHalf, (int) cx + iconHalf, (int) cy + iconHalf);
        // Both icons share bounds so the cross-fade swaps them in place.
        secondaryIcon.setBounds(primaryIcon.getBounds());
        primaryIcon.draw(canvas);
        secondaryIcon.draw(canvas);
        // With half the stroke (r/16) added, the ring's outer edge stays at about 0.98 r, inside
        // the circle.
        float ringRadius = 0.92F * r;
        ringRect.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
        // -90 starts the arc at twelve o'clock; a positive sweep runs clockwise.
        canvas.drawArc(ringRect, -90.0F, sweep, false, ringPaint);
        // Restores the layer from saveLayerAlpha, blending it with alpha.
        canvas.restoreToCount(save);
    }
}
