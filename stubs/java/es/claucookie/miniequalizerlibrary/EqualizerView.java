// Stand-in for mini-equalizer's EqualizerView (es.claucookie.miniequalizerlibrary), written from this app's callers:
// three bars that bounce while animating (animateBars() starts, stopBars() stops; animating tells whether it is).
package es.claucookie.miniequalizerlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class EqualizerView extends View {
    private static final float[] STOPPED = {0.4f, 0.8f, 0.6f};

    public boolean animating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    /**
     * Reads no layout attributes: bars stay black and a cycle takes 1000 ms, where the library
     * reads colour and duration from attributes.
     */
    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    // Starts the animation.
    public void animateBars() {
        if (animating) {
            return;
        }
        animating = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // Stops the animation.
    public void stopBars() {
        animating = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            float level = animating ? 0.2f + 0.8f * (float) Math.abs(Math.sin(Math.PI * (phase * (i + 2) + i / 3f))) : STOPPED[i];
            float left = barWidth * 2 * i;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.pause();
        }
        super.onDetachedFromWindow();
    }
}
