/*
 * A rounded image view that lets its parent measure it as usual, then replaces a differing height
 * with the measured width, so the view comes out square with its width setting the side.
 */
package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundSquareImageView extends RoundedImageView
{

    /*
        make image is like square size
     */
    public RoundSquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        if (width != height)
        {
            // For example, a 300x180 measure becomes 300x300.
            setMeasuredDimension(width, width);
        }
    }
}
