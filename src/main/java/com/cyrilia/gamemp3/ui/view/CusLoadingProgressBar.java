package com.cyrilia.gamemp3.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that spins endlessly while visible and stops its animation when hidden or detached,
 * starting it again when re-attached while visible.
 */
public class CusLoadingProgressBar extends AppCompatImageView {
    public ObjectAnimator animator;

    public CusLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin cancelled at the last detach while the view is still visible.
        if (animator != null && getVisibility() == View.VISIBLE) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the spin so an infinite animator does not keep running after the view leaves the
        // window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Any running animator is cancelled first so repeated VISIBLE calls never stack
            // rotations.
            if (animator != null) {
                animator.cancel();
            }
            // One turn from 0 to 360 degrees every 800 ms, restarting at 0 on each repeat.
            animator = ObjectAnimator.ofFloat(this, "Rotation", 0, 360);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setDuration(800);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else {
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
