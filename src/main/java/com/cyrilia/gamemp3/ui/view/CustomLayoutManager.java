/*
 * A vertical linear layout manager whose smooth scrolls move the target item to the top edge at a
 * slower, fixed speed per pixel, with predictive item animations turned off.
 */
package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends LinearLayoutManager {
    public Context context;
    public CustomLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target item's start edge up with the list's start edge.
                return SNAP_TO_START;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction comes from LinearLayoutManager, which handles reversed layouts.
                return CustomLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This gives 50 ms per inch, twice the library default of 25; at 420 dpi that is
                // about 0.119 ms per pixel, so 1000 px takes about 119 ms.
                return 50f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false turns off predictive item animations for this list.
        return false;
    }
}
