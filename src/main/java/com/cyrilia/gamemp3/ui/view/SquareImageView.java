/*
 * A plain image view that keeps its measured width and replaces a differing height with it, so a
 * 200x120 measure becomes 200x200.
 */
package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView
{
    /*
    make image is like square size
 */
    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        // When the sizes already match, no second setMeasuredDimension call is needed.
        if (width != height)
        {
            setMeasuredDimension(width, width);
        }
    }
}
