package com.cyrilia.gamemp3.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ui.widget.PlayPauseUpdater;
import app.ui.widget.RotatingPlayPauseUpdater;

/**
 * Round play/pause button. The icon morphs from a play triangle (animationProgress 0) to pause bars
 * (animationProgress 1); while loading, an arc turns around the edge.
 */
public class MusicPlayPauseView extends View {
    public boolean playing;
    public boolean animating;
    /**
     * Runs from 0 (play triangle) to 1 (pause bars). onDraw reads it on every frame.
     */
    public float animationProgress;
    public float sweepAngle;
    public float rotationAngle;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path leftPath = new Path();
    private final Path rightPath = new Path();
    private final RectF arcRect = new RectF();
    private ValueAnimator progressAnimator;
    private ValueAnimator sweepAnimator;

    public MusicPlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        circlePaint.setColor(found ? accent.data : Color.DKGRAY);
        iconPaint.setColor(Color.WHITE);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the pause bars: the music is playing. */
    public void showPlaying() {
        playing = true;
        animateProgress(1f);
    }

    /** Shows the play triangle: the music is paused. */
    public void showPaused() {
        playing = false;
        animateProgress(0f);
    }

    /**
     * Cancels the running animator so two never compete. The new one starts from the current
     * progress, so a reversal midway continues without a jump.
     */
    private void animateProgress(float target) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(animationProgress, target);
        progressAnimator.setDuration(200);
        progressAnimator.addUpdateListener(new PlayPauseUpdater(this));
        progressAnimator.start();
    }

    /** Starts the loading arc: it opens to 90 degrees, then keeps turning. */
    public void startAnimation() {
        // Stops any earlier arc first, so a second call never leaves two animators running.
        stopAnimation();
        animating = true;
        sweepAnimator = ValueAnimator.ofFloat(0f, 90f);
        sweepAnimator.setDuration(300);
        sweepAnimator.addUpdateListener(new RotatingPlayPauseUpdater(this));
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also calls onAnimationEnd. Without this flag, stopAnimation during the
            // opening would still start the endless phase.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Holds the sweep at 90 degrees; each frame turns the arc one degree.
                sweepAnimator = ValueAnimator.ofFloat(90f, 90f);
                sweepAnimator.setDuration(1000);
                // Repeats until stopAnimation or a detach cancels it.
                sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
                sweepAnimator.addUpdateListener(new RotatingPlayPauseUpdater(MusicPlayPauseView.this));
                sweepAnimator.start();
            }
        });
        sweepAnimator.start();
    }

    public void stopAnimation() {
        animating = false;
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }
        sweepAngle = 0f;
        rotationAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless loop once the view leaves the window.
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Fits the circle to the smaller side.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, circlePaint);

        // Half the icon's width. Radius 110 gives half 50, an icon 100px wide, and bars 33.3px
        // wide.
        float half = radius / 2.2f;
        float left = cx - half;
        float right = cx + half;
        float top = cy - half;
        float bottom = cy + half;
        float bar = half * 2 / 3;
        float p = animationProgress;
        // Play: a triangle split at its middle into two quads; pause: two bars. Each corner moves
        // from its play place to its pause place with the progress.
        float mid = cx;
        // At p 0 the inner corners at mid sit a quarter in from the top and bottom, which is on
        // the triangle's edges to its tip at (right, cy). The two quads then form the triangle. At
        // p 1 they become bars separated by a gap of 2/3 of half.
        float quarter = half / 2;
        quad(leftPath, left, top, lerp(mid, left + bar, p), lerp(top + quarter, top, p),
                lerp(mid, left + bar, p), lerp(bottom - quarter, bottom, p), left, bottom);
        quad(rightPath, lerp(mid, right - bar, p), lerp(top + quarter, top, p), right, lerp(cy, top, p),
                right, lerp(cy, bottom, p), lerp(mid, right - bar, p), lerp(bottom - quarter, bottom, p));
        canvas.drawPath(leftPath, iconPaint);
        canvas.drawPath(rightPath, iconPaint);

        if (animating) {
            // Keeps the arc two stroke widths inside the circle's edge.
            float inset = arcPaint.getStrokeWidth() * 2;
            arcRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
            // drawArc measures from 3 o'clock, so -90 puts a zero rotation at 12 o'clock.
            canvas.drawArc(arcRect, rotationAngle - 90f, sweepAngle, false, arcPaint);
        }
    }

    /**
     * For example, lerp(10, 20, 0.25) = 12.5.
     */
    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    private static void quad(Path path, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // Reset, so the path holds only this frame's shape.
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.lineTo(x4, y4);
        path.close();
    }
}
