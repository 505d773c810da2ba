/*
 * A full-screen activity that presents one promoted app taken from the static adData. onCreate
 * makes the status bar transparent, inflates the layout and fills in the icon, title, a fixed
 * five-star rating and the description. It then starts a ticker that feeds stars into a StarView.
 * Two views open the package through a shared listener and one view just closes. Any failure
 * during setup finishes the activity.
 */
package com.torritra.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.torritra.StarLeveView;
import com.torritra.view.StarView;

import com.bumptech.glide.Glide;
import lib.ads.AdManager;
import lib.ads.data.AdInfo;
import lib.platform.common.app.api.base.utils.CommonUtils;

import java.util.Objects;

public class GInsAdDialogActivity extends Activity {
    /**
     * Must be set before launching. setupViews reads it without a null check, so a missing value
     * throws, is caught in onCreate and finishes the activity.
     */
    public static AdInfo adData;
    public StarView starView;
    /**
     * Created on the main thread at construction, so every ticker run and star update happens on
     * the UI thread.
     */
    public Handler handler = new Handler();
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Lets the layout draw under the transparent status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            setContentView(R.layout.gp);
            rootView = findViewById(R.id.hj);
            setupViews();

            starView = findViewById(R.id.z0);
            // A delay of 0 runs the first tick on the next message loop pass, after setContentView
            // has completed.
            handler.postDelayed(starTicker, 0);
        }catch (Throwable e){
            e.printStackTrace();
            finish();
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // Only cancels a running animator; onResume starts the view again.
        if(starView!=null&& starView.isStarted()){
            if(starView.animator.isRunning()){
                starView.animator.cancel();
            }
        }
    }
    /**
     * Each run adds 25 stars and reposts itself every 200 ms. Reposting comes before the check so
     * that removeCallbacksAndMessages also drops that pending run. From zero the counts go 25, 50,
     * 75, 100, stopping after the fourth run at about 600 ms.
     */
    public Runnable starTicker = new Runnable() {
        @Override
        public void run() {
            if(!GInsAdDialogActivity.this.starView.isStarted()){GInsAdDialogActivity.this.starView.start();}
            GInsAdDialogActivity.this.starView.addStars(25);
            handler.postDelayed(GInsAdDialogActivity.this.starTicker, 200);
            if (GInsAdDialogActivity.this.starView.getStarNums() >= 100) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    };
    public final void setupViews() {
        findViewById(R.id.n_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the package time without opening it or reporting to the tracker.
                CommonUtils.recordPackage(adData.package_name, CommonUtils.currentTime());
                finish();
                Objects.requireNonNull(AdManager.getInstance());
            }
        });

        // Setup ad views
        ImageView styledIcon = findViewById(R.id.v1);
        // With an empty URL nothing is loaded, and the layout's own image stays. Glide is given
        // the application context, so the request is not tied to this activity.
        if (!TextUtils.isEmpty(adData.icon_url)) {
            Glide.with(AdManager.context).load(adData.icon_url).placeholder(R.drawable.r0).into(styledIcon);
        }
        styledIcon.setOnClickListener(adClickListener);

        TextView ad_title = findViewById(R.id.n8);
        ad_title.setText(adData.title);

        StarLeveView ratingContainer = findViewById(R.id.v2);
        // 默认为5星好评
        ratingContainer.setRating(5);

        TextView textView = findViewById(R.id.v0);
        textView.setText(adData.description);
        View viewById = findViewById(R.id.v3);
        viewById.setOnClickListener(adClickListener);

        Objects.requireNonNull(AdManager.getInstance());
    }
    /**
     * Shared by the icon and one other view: record, report, open the package, then finish.
     */
    public View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CommonUtils.recordPackage(adData.package_name, CommonUtils.currentTime());

            AdManager.getInstance().tracker.report(adData);
            CommonUtils.openPackage(adData.package_name);
            finish();
            Objects.requireNonNull(AdManager.getInstance());
        }
    };

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen underneath; R.anim.ae plays as this one exits.
        overridePendingTransition(0, R.anim.ae);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Objects.requireNonNull(AdManager.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The star view is released before pending ticks are removed. Both happen on the main
        // thread, so no tick can run in between against the nulled field.
        if (starView != null) {
            starView.release();
            starView = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(starView!=null){
            starView.start();
        }
    }
}
