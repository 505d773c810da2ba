package com.torritra.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Twinkling stars that drift upwards. Stars are added in batches with addStars; the animator runs
 * between start() and release() (the host cancels it while paused).
 */
public class StarView extends View {
    /**
     * Public so the host can cancel it while paused.
     */
    public ValueAnimator animator;

    private static class Star {
        float x;
        float y;
        float size;
        float speed;
        float phase;
    }

    private final List<Star> stars = new ArrayList<>();
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private long lastFrame;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.rgb(0xff, 0xe0, 0x82));
    }

    public boolean isStarted() {
        return animator != null && animator.isStarted();
    }

    public void start() {
        if (animator == null) {
            // The animated value is not read. Each update only drives step(), which measures real
            // elapsed time.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> step());
        }
        if (!animator.isStarted()) {
            // Zero makes the first step move nothing, so the time spent stopped never turns into
            // one big jump.
            lastFrame = 0;
            animator.start();
        }
    }

    /** Adds stars at random places; positions are fractions of the view's size. */
    public void addStars(int count) {
        for (int i = 0; i < count; i++) {
            Star star = new Star();
            star.x = random.nextFloat();
            star.y = random.nextFloat();
            // Size is 2..6dp. Speed is 0.02..0.10 of the height per second, so a star crosses the
            // view in 10..50 seconds.
            star.size = (2 + random.nextFloat() * 4) * density;
            star.speed = 0.02f + random.nextFloat() * 0.08f;
            star.phase = random.nextFloat();
            stars.add(star);
        }
        invalidate();
    }

    public int getStarNums() {
        return stars.size();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        stars.clear();
        invalidate();
    }

    // Moves each star up by its speed (fraction of the height per second), wrapping at the top.
    private void step() {
        long time = System.currentTimeMillis();
        // For example, a 16ms gap gives 0.016s.
        float seconds = lastFrame == 0 ? 0f : (time - lastFrame) / 1000f;
        lastFrame = time;
        for (Star star : stars) {
            star.y -= star.speed * seconds;
            if (star.y < 0f) {
                // A single add is enough while one step moves a star less than the full height.
                star.y += 1f;
            }
            // Each star twinkles through one cycle per second.
            star.phase = (star.phase + seconds) % 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Star star : stars) {
            // twinkle runs 0..1, so alpha runs 80..255.
            float twinkle = 0.5f + 0.5f * (float) Math.sin(2 * Math.PI * star.phase);
            paint.setAlpha((int) (80 + 175 * twinkle));
            drawStar(canvas, star.x * getWidth(), star.y * getHeight(), star.size);
        }
    }

    // A five-pointed star of outer radius r around (cx, cy).
    private void drawStar(Canvas canvas, float cx, float cy, float r) {
        path.reset();
        for (int i = 0; i < 10; i++) {
            // Starts at the top point and steps 36 degrees at a time, alternating outer points and
            // inner points at 0.4r. y is subtracted because screen y grows downwards.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancels but keeps the animator, so start() can run it again.
            animator.cancel();
        }
    }
}
