/*
 * A ViewPager whose touch interception catches any error from the parent logic, logs it, and
 * reports the event as not intercepted, so the gesture stays with the child views.
 */
package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomeViewPager extends ViewPager {
    public CustomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }
}
