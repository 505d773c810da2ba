// Stand-in for RangeSeekBar (com.jaygoo.widget), written from this app's callers: a single-thumb float seek bar from
// rsb_min to rsb_max (app attributes, 0 to 100 when absent) that reports changes to its listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final float min;
    private final float max;
    private float value;
    private final float thumbRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = floatAttr(attrs, "rsb_min", 0f);
        max = floatAttr(attrs, "rsb_max", 100f);
        value = min;
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.rgb(0x4b, 0x7c, 0xf3));
        progressPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.GRAY);
    }

    private static float floatAttr(AttributeSet attrs, String name, float defaultValue) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeFloatValue(i, defaultValue);
            }
        }
        return defaultValue;
    }

    public void setProgress(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float x = left() + (right() - left()) * (max > min ? (value - min) / (max - min) : 0f);
        canvas.drawLine(left(), y, right(), y, trackPaint);
        canvas.drawLine(left(), y, x, y, progressPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float fraction = (event.getX() - left()) / (right() - left());
                setProgress(min + (max - min) * Math.max(0f, Math.min(1f, fraction)));
                if (listener != null) {
                    listener.onRangeChanged(this, value, max, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
