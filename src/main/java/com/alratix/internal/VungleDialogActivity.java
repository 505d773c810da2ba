package com.alratix.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.vungle.warren.VungleNativeAd;

import app.ads.VungleHelper;

public class VungleDialogActivity extends Activity {
    public VungleNativeAd nativeAd;
    public CardView cardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.dimAmount = 0.6f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            setContentView(R.layout.i3);

            // lay the content out under a transparent status bar
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            findViewById(R.id.g6).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });


            cardView = findViewById(R.id.cr);
            RelativeLayout adLayout = findViewById(R.id.cv);

            nativeAd = VungleHelper.createNativeAd(null);
            if (nativeAd == null) finish();
            else {
                View view = nativeAd.renderNativeView();

                if (view != null){
                    cardView.getLayoutParams().height = (int) (250 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    cardView.getLayoutParams().width = (int) (300 * getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
                    adLayout.removeAllViews();
                    adLayout.addView(view);
                } else finish();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (nativeAd != null) {
                nativeAd.finishDisplayingAd();
                nativeAd = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            if (nativeAd != null) {
                nativeAd.setAdVisibility(false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (nativeAd != null) {
                nativeAd.setAdVisibility(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final int NO_FLAGS = 0;
}
