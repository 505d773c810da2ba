package app.search;

import android.app.Activity;
import android.content.Intent;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;
import com.cyrilia.gamemp3.ui.activitys.MainActivity;

import app.chart.PlayerSettings;

public class LaunchMainRunnable implements Runnable {

    public final Activity activity;

    public LaunchMainRunnable(SplashPresenter holder, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Intent intent = null;

        if (PlayerSettings.getInstance().isActive()) {
            intent = new Intent(activity, MainActivity.class);
        } else {
            intent = new Intent(activity, CMainMusicActivity.class);
        }

        activity.startActivity(intent);
        activity.overridePendingTransition(0, R.anim.ad);
        activity.finish();
    }
}
