package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar
{
    public VerticalSeekBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height maps the horizontal bar so that its start is
        // at the bottom and it grows upward.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }


    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the parent measures a horizontal bar as if it were turned. The
        // result is then swapped back to upright view size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /*User to let us know the widget size has changed*/
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing height as width keeps the base bar's track length equal to the vertical extent
        // of this view.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    /*Overriding the method from Base class to intercept the touch event*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*Disable Event*/
        if (!isEnabled())
            return false;

        /*Handling Action of event*/
        switch (event.getAction()) {
            // Every press, drag and release moves the thumb, so tapping anywhere jumps to that
            // spot.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            // Y grows downward, so progress is taken from max. For example, with max 100, height
            // 200 and y 50, progress is 100 - 25 = 75.
            case MotionEvent.ACTION_UP:
                /*set progress according to the Offset of touch event
                 * event.getY() provide the Y offset from current
                 * Max / height this statement provide the value per
                 * Pixel
                 * Finally subtracting from getMax() value will provide
                 * exact Progress
                 */
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));

                /* redraw the widget to provide instant impressions to user
                 */
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }
}
