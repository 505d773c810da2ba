package app.ui.listener;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;

import app.StringDecoder;
import app.storage.AppUtils;

public class DetailProgressUpdater implements Runnable {
    public final MusicDetailActivity activity;
    public DetailProgressUpdater(MusicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mediaHelper == null) return;
        activity.overlayView.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        if (activity.mediaHelper.playCount != 0) {
            int sourcePlayCount = activity.mediaHelper.playCount / 3;
            activity.progressText.setText(String.format(activity.getString(R.string.oa), AppUtils.formatFileSize(sourcePlayCount * 1024)));
            activity.statusText.setText(String.format(activity.getString(R.string.ad), AppUtils.formatFileSize((activity.mediaHelper.playCount - sourcePlayCount) * 1024)));
            activity.statusText.setVisibility(View.VISIBLE);
        } else {
            activity.progressText.setText(StringDecoder.decode(""));
            activity.statusText.setVisibility(View.GONE);
        }
        activity.progressBar.setProgress((int) (((activity.mediaHelper.lastPlayed * 1.0f) / 3.0f) / (activity.mediaHelper.addedTime * 1.0f) * 100.0f));
        activity.progressBar.setSecondaryProgress((int) (((activity.mediaHelper.lastPlayed * 1.0f) / (activity.mediaHelper.addedTime * 1.0f)) * 100.0f));
        activity.sizeText.setText(activity.progressBar.getProgress() + StringDecoder.decode(""));
    }

}
