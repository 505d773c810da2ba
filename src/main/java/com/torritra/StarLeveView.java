/*
 * A horizontal row of five fixed-size star images. The first `level` stars use one drawable and
 * the rest use another.
 */
package com.torritra;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.downloader18.newmusic.musicdownloader.music.R;

import lib.platform.common.app.api.base.utils.CommonUtils;

public class StarLeveView extends LinearLayout {
    public StarLeveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds all children on each call. Zero is treated as 5, so every star is filled. Level 3
     * gives three r7 images then two r6, and values above 5 fill all five.
     */
    public void setRating(int level) {
        removeAllViews();
        if (level == 0) {
            level = 5;
        }
        for (int i=0; i<5; i++) {
            ImageView view = new ImageView(getContext());
            view.setPadding(CommonUtils.dipToPixels(getContext(), 2), 0, CommonUtils.dipToPixels(getContext(), 2), 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dipToPixels(getContext(), 18), CommonUtils.dipToPixels(getContext(), 18));
            view.setImageResource(i < level ? R.drawable.r7 : R.drawable.r6);
            addView(view, params);
        }
    }
}
