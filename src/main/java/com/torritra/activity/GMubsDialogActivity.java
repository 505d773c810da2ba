/*
 * A full-screen activity that hosts a native ad loaded through VungleHelper. It registers itself
 * in the App's callback field and places the ad in the container when onLoadSuccess receives the
 * view. The close button stays hidden until an ad is shown. After that, back presses are ignored,
 * so the close button is the only way out. onDestroy clears the callback and ends the native ad
 * display.
 */
package com.torritra.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.torritra.view.StarView;

import lib.ads.AdLoader;
import lib.ads.AdManager;
import lib.nativead.callback.NativeAdCallback;
import app.ads.VungleHelper;

public class GMubsDialogActivity extends Activity implements AdLoader.Listener {
    /**
     * Set once an ad view is placed in the container and never reset; it gates onBackPressed.
     */
    public boolean adLoaded = false;
    public StarView starView;
    public Handler handler = new Handler();
    /**
     * Passed as the enter animation in finish, meaning none.
     */
    public static final int ZERO = 0;
    public View closeButton;
    public ViewGroup container;
    public CardView cardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            setContentView(R.layout.a9);

            container = findViewById(R.id.cv);

            starView = findViewById(R.id.z0);
            handler.postDelayed(starTicker, 0);

            {
                // Assumes the application is an App. Any other type makes the cast throw, which
                // the outer catch turns into finish.
                if (AdManager.getInstance().application != null) {
                    ((App) AdManager.getInstance().application).callback = this;
                    App app = (App) AdManager.getInstance().application;
                    NativeAdCallback callback = new NativeAdCallback(app);
                    VungleHelper.loadAd(VungleHelper.nativePlacementId,callback);
                }
            }
            closeButton = findViewById(R.id.g5);
            // Hidden until onLoadSuccess adds a view.
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            cardView = findViewById(R.id.hj);
        }catch (Throwable e){
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (starView != null) {
            starView.release();
            starView = null;
        }
        handler.removeCallbacksAndMessages(null);
        // Clearing the callback stops the App from holding a destroyed activity. If
        // finishDisplayingAd throws, nativeAd is left non-null.
        if (AdManager.getInstance().application != null) {
            App app = (App) AdManager.getInstance().application;
            app.callback = null;
            if(app.nativeAd!=null){
                try {
                    app.nativeAd.finishDisplayingAd();
                    app.nativeAd=null;
                }catch (Throwable e){
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(starView!=null&& starView.isStarted()){
            if(starView.animator.isRunning()){
                starView.animator.cancel();
            }
        }
    }
    /**
     * Same ticker as in the other dialog: 25 stars every 200 ms, stopping once the count reaches
     * 100.
     */
    public Runnable starTicker = new Runnable() {
        @Override
        public void run() {
            if(!GMubsDialogActivity.this.starView.isStarted()){GMubsDialogActivity.this.starView.start();}
            GMubsDialogActivity.this.starView.addStars(25);
            handler.postDelayed(GMubsDialogActivity.this.starTicker, 200);
            if (GMubsDialogActivity.this.starView.getStarNums() >= 100) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    };

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(ZERO, R.anim.ae);
    }

    @Override
    public void onBackPressed() {
        // With an ad shown, the back press is consumed with no action. Before that, the default
        // handling finishes the activity.
        if(adLoaded){
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadSuccess(View view) {
        // Results that arrive while the activity is finishing are ignored.
        if(isFinishing())
            return;
        try {
            if(container!=null){
                // Clears the container first so it holds only the ad view. If the container is
                // null, nothing changes and the close button stays hidden.
                container.removeAllViews();
                container.addView(view);
                adLoaded = true;
                closeButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            // Failures are swallowed. If addView throws, adLoaded stays false and back presses
            // still work.
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(starView!=null){
            starView.start();
        }
    }
}
