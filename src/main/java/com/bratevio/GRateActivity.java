package com.bratevio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App.RateListener;

import app.StringDecoder;
import common.util.MusicUtils;

import java.util.Objects;

public class GRateActivity extends Activity {

    public static final String EXTRA_TITLE = StringDecoder.decode("");

    public static final String EXTRA_MESSAGE = StringDecoder.decode("");


    public static int ratingThreshold;

    public String title;

    public String message;


    public static boolean shouldShowRate(Context context) {

        int rateCount = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(StringDecoder.decode(""), 0);

        ratingThreshold = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(StringDecoder.decode(""), 1);

        if (rateCount < ratingThreshold) {
            incrementRateCount(rateCount, context);
            return true;
        } else {
            return false;
        }
    }

    public boolean animateFinish = true;

    public int enterAnim;
    public int exitAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);

        try {
            TypedArray a = getTheme().obtainStyledAttributes(new int[]{
                    android.R.attr.windowAnimationStyle});
            int animStyleResId = a.getResourceId(0, 0);
            a.recycle();
            a = getTheme().obtainStyledAttributes(
                    animStyleResId,
                    new int[]{android.R.attr.activityCloseEnterAnimation,
                            android.R.attr.activityCloseExitAnimation});
            enterAnim = a.getResourceId(0, 0);
            exitAnim = a.getResourceId(1, 0);
            a.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (getIntent() != null) {
            title = getIntent().getStringExtra(EXTRA_TITLE);
            message = getIntent().getStringExtra(EXTRA_MESSAGE);
        }


        TextView titleTxt = (TextView) findViewById(R.id.a1m);
        titleTxt.setText(TextUtils.isEmpty(title) ? String.format(getString(R.string.n5),
                getString(R.string.app_name)) : title);

        TextView messageTxt = (TextView) findViewById(R.id.hb);
        if (!TextUtils.isEmpty(message)) {
            messageTxt.setText(message);
        }


        findViewById(R.id.g3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rateCallback != null) {
                    Objects.requireNonNull((RateListener) rateCallback);
                    MusicUtils.logEvent("reject");
                }
                finish();
            }
        });

    }

    public void onRatingButton1to4Clicked(View view) {
        if (rateCallback != null) {
            Objects.requireNonNull((RateListener) rateCallback);
            MusicUtils.logEvent("reject");
        }

        animateFinish = false;
        finish();
    }

    public void onRatingButtonClicked(View view) {
        if (rateCallback != null) {
            Objects.requireNonNull((RateListener) rateCallback);
            MusicUtils.logEvent("five_start");
        }

        animateFinish = false;

        finish();

        try {
            String appPackage = getPackageName();

            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("")
                    + appPackage));
            intent.setPackage(StringDecoder.decode(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getPackageManager()) == null) {
                intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("")
                        + appPackage));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
            } else {
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();

        }

        incrementRateCount(ratingThreshold + 1, getApplication());

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .edit().putBoolean(StringDecoder.decode(""), true)
                .apply();
    }

    public static boolean launchRateActivity(Context context) {
        try {
            if (!shouldShowRate(context)) {
                return false;
            }

            Intent intent = new Intent(context, GRateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean launchRateActivityWithText(Context context, String title, String content) {
        try {
            if (!shouldShowRate(context)) {
                return false;
            }

            Intent intent = new Intent(context, GRateActivity.class);
            intent.putExtra(GRateActivity.EXTRA_TITLE, title);
            intent.putExtra(GRateActivity.EXTRA_MESSAGE, content);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean launchRateActivityPlain(Context context) {
        try {
            Intent intent = new Intent(context, GRateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void incrementRateCount(int rateCount, Context context) {
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        String countKey = StringDecoder.decode("");
        prefsEditor.putInt(countKey, ++rateCount);
        prefsEditor.apply();
    }

    @Override
    public void finish() {
        super.finish();

        if (animateFinish) {
            overridePendingTransition(enterAnim, exitAnim);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onDismissButtonClicked(View ignore) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public static RateCallback rateCallback;


    public interface RateCallback {
    }
}
