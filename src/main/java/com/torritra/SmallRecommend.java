/*
 * A floating promo view that is inflated from a layout and shows one AdInfo over an activity's
 * content frame. onFinishInflate binds the image, close button and rotate view. The caller sets
 * activity, then attach swaps it into the content frame, and show binds the ad, picks an icon and
 * starts an animation. Clicking the image records the package, reports it to the tracker, opens it
 * and dismisses the view. Closing only records and dismisses. Detaching clears both animations and
 * drops the activity.
 */
package com.torritra;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.downloader18.newmusic.musicdownloader.music.R;

import lib.ads.AdManager;
import lib.ads.anim.FlipAnimation;
import lib.ads.data.AdInfo;
import lib.ads.util.AdIdProvider;
import lib.platform.common.app.api.base.utils.CommonUtils;

import java.util.Objects;

public class SmallRecommend extends FrameLayout {
    public static final int ZERO = 0;
    /**
     * Bound in onFinishInflate and null before it, so show must only be called on an inflated
     * instance.
     */
    public ImageView mainImage,closeButton;
    public View rotateView;
    /**
     * Must be set before attach or dismiss touch the content frame; onDetachedFromWindow sets it
     * back to null.
     */
    public Activity activity;

    public SmallRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallRecommend show(AdInfo info){
        this.adInfo=info;
        // nextInt(4) yields an index from 0 to 3, so iconIds needs at least four entries.
        mainImage.setImageResource(AdIdProvider.iconIds[AdIdProvider.random.nextInt(4)]);

        mainImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.recordPackage(info.package_name, CommonUtils.currentTime());
                AdManager.getInstance().tracker.report(info);
                CommonUtils.openPackage(info.package_name);
                // Dismisses after opening the package, so the view is gone when the user returns.
                dismiss();
                Objects.requireNonNull(AdManager.getInstance());
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                CommonUtils.recordPackage(info.package_name, CommonUtils.currentTime());
                Objects.requireNonNull(AdManager.getInstance());
            }
        });

        // Math.random returns a value in [0, 1), so each animation is chosen about half the time.
        if (Math.random() >= 0.5) {
            // The pivot is half of 70dp on both axes, the centre of a 70dp square. Running for
            // 2000 ms with a repeat count of 3 gives four passes, about 8 seconds, and fill-after
            // keeps the last frame.
            FlipAnimation flipAnimation = new FlipAnimation(0, 180,  AdIdProvider.dpToPx(AdManager.context,70.0f) / 2.0f, AdIdProvider.dpToPx(AdManager.context,70.0f) / 2.0f, 0.0f, true);
            flipAnimation.setDuration(2000);// 动画持续的时间
            flipAnimation.setFillAfter(true);
            flipAnimation.setRepeatCount(3);// 重复的次数
            flipAnimation.setInterpolator(new LinearInterpolator());
            mainImage.startAnimation(flipAnimation);// 动画
        } else {
            // CycleInterpolator(7) maps progress to a sine wave from -1 to 1, so the angle swings
            // between -20 and 20 degrees. That is seven cycles in 4000 ms, about 571 ms each,
            // applied to rotateView rather than mainImage.
            RotateAnimation animation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
            animation.setInterpolator(cycleInterpolator);
            animation.setDuration(4000);
            rotateView.startAnimation(animation);
        }
        return this;
    }

    /**
     * Removal needs both a known activity and a current parent. Otherwise the view is only hidden,
     * and any error is logged rather than thrown into the click handler.
     */
    public void dismiss() {
        try {
            if (activity != null && getParent() != null) {
                ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(this);
            }
            setVisibility(GONE);

        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void attach() {
        try {
                // replace any earlier recommend view in the content frame
                if (activity != null) {
                    // Any view already carrying this id is removed before this one takes the id,
                    // so repeated attach calls leave at most one such view in the content frame.
                    View viewById = ((ViewGroup)activity.findViewById(android.R.id.content)).findViewById(R.id.xp);
                    if(viewById!=null){
                        ((ViewGroup)activity.findViewById(android.R.id.content)).removeView(viewById);
                    }
                    setId(R.id.xp);
                    ((ViewGroup)activity.findViewById(android.R.id.content)).addView(this);
                }
            Objects.requireNonNull(AdManager.getInstance());
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Holds the AdInfo last passed to show.
     */
    public AdInfo adInfo;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rotateView.clearAnimation();
        activity=null;
        mainImage.clearAnimation();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mainImage = findViewById(R.id.v4);
        closeButton = findViewById(R.id.g4);
        rotateView = findViewById(R.id.v5);
    }

}
