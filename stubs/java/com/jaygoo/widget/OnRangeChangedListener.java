// Stand-in for RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget), written from this app's callers.
package com.jaygoo.widget;

/**
 * The real listener also has start and stop tracking callbacks, absent here.
 */
public interface OnRangeChangedListener {
    // The values changed (isFromUser: by a touch).
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
