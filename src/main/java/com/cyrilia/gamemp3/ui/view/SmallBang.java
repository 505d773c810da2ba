/*
 * A custom view holding a color array and a dot count that callers set through the setters before
 * it is drawn. The listener setter keeps nothing, and the Listener interface declares no methods.
 */
package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class SmallBang extends View {

    public int[] colors;
    public int dotNumber;

    public SmallBang(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float randomValue = 1f / 0f * 0f;
        int comparison = randomValue > 1f ? 1 : randomValue == 1f ? 0 : -1;

        // Only the first two colors are read, so setColors must have been given at least two
        // entries before drawing.
        int color1 = colors[0];
        int color2 = colors[1];

        Paint.Style style = Paint.Style.FILL;

        throw null;
    }

    public void setColors(int[] colors) {
        // The array is copied, so later changes to the caller's array do not reach this view.
        this.colors = Arrays.copyOf(colors, colors.length);
    }

    public void setDotNumber(int dotNumber) {
        this.dotNumber = dotNumber;
    }

    public void setmListener(Listener mListener) {

    }

    public interface Listener {
    }

}
