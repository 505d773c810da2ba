package com.bratevio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import app.StringDecoder;

public class StarPointView extends FrameLayout {
    public int width;
    public int height;

    public int maxSize;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        this.maxSize = Math.max(w, h);
        Log.v(StringDecoder.decode(""), StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height);
    }

    protected StarPointView() {
        super(null);
    }
}
