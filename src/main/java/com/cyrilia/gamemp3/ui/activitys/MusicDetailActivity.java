package com.cyrilia.gamemp3.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.music.provider.FavoriteContract;
import app.music.provider.SongContract;
import app.music.core.event.DownloadErrorEvent;
import app.event.DownloadCountEvent;
import app.model.SongRecord;
import app.ui.listener.DetailCloseClickListener;
import app.ui.listener.SongDetailLoader;
import common.thread.ThreadUtils;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicDetailActivity extends Activity {

    public SongRecord mediaHelper;
    public TextView statusText, sizeText, progressText;
    public View loadingView, overlayView;
    public ProgressBar progressBar;

    public ContentObserver downloadObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            ThreadUtils.getMainHandler().post(new SongDetailLoader(MusicDetailActivity.this));
        }
    };

    public ContentObserver musicObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            ThreadUtils.getMainHandler().post(new SongDetailLoader(MusicDetailActivity.this));
        }
    };

    public static void launch(final Context context, final String title) {

        try {

            detailId = -1;
            if (Looper.getMainLooper() == Looper.myLooper()) {

                Intent intent = new Intent(context, MusicDetailActivity.class);
                intent.putExtra(StringDecoder.decode(""), title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {

                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(context, MusicDetailActivity.class);
                        intent.putExtra(StringDecoder.decode(""), title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static void launchWithId(final Context context, final String title, final int id) {

        try {

            detailId = -1;
            if (Looper.getMainLooper() == Looper.myLooper()) {

                Intent intent = new Intent(context, MusicDetailActivity.class);
                intent.putExtra(StringDecoder.decode(""), title);
                intent.putExtra(StringDecoder.decode(""), id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(context, MusicDetailActivity.class);
                        intent.putExtra(StringDecoder.decode(""), title);
                        intent.putExtra(StringDecoder.decode(""), id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }

        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static volatile int detailId;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {

            // register
            EventBus.getDefault().register(this);

            setContentView(R.layout.bn);

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            detailId = getIntent().getIntExtra(StringDecoder.decode(""), 0);
            String songName = getIntent().getStringExtra(StringDecoder.decode(""));

            ((TextView) findViewById(R.id.title)).setText(songName);

            progressBar = findViewById(R.id.ut);
            progressBar.setMax(100);
            progressText = findViewById(R.id.a2f);
            sizeText = findViewById(R.id.a2e);
            statusText = findViewById(R.id.a2_);

            findViewById(R.id.ep).setOnClickListener(new DetailCloseClickListener(this));
            overlayView = findViewById(R.id.hw);
            loadingView = findViewById(R.id.oa);
            loadingView.setVisibility(View.VISIBLE);

        } catch (Throwable ignored) {
            ignored.printStackTrace();
            finish();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        App.appContext.getContentResolver().unregisterContentObserver(musicObserver);
        App.appContext.getContentResolver().unregisterContentObserver(downloadObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        App.appContext.getContentResolver().registerContentObserver(SongContract.CONTENT_URI, false, musicObserver);
        App.appContext.getContentResolver().registerContentObserver(FavoriteContract.CONTENT_URI, false, downloadObserver);
        // The observers load only on a change; the progress shown so far is loaded once here.
        ThreadUtils.getMainHandler().post(new SongDetailLoader(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // unregister
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDownlaodNum(DownloadCountEvent event) {

        if (isFinishing()) {
            return;
        }

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotifiyDownloadError(DownloadErrorEvent event) {

        if (isFinishing()) {
            return;
        }

        finish();
    }
}
