package app.ui.listener;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

import app.StringDecoder;
import app.storage.AppUtils;
import app.storage.PrefsManager;
import app.storage.SettingsStore;

public final class LoopModeClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public LoopModeClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        int mode = (SettingsStore.getCounter() + 1) % 3;
        PrefsManager.getInstance(App.appContext).put(StringDecoder.decode(""), mode);
        switch (mode) {
            case 0:
                this.activity.videoView.setLooping(false);
                AppUtils.showLongToastRes(R.string.ml);
                this.activity.loopModeButton.setImageResource(R.drawable.mx);
                break;
            case 1:
                this.activity.videoView.setLooping(true);
                AppUtils.showLongToastRes(R.string.o4);
                this.activity.loopModeButton.setImageResource(R.drawable.mw);
                break;
            case 2:
                this.activity.videoView.setLooping(false);
                AppUtils.showLongToastRes(R.string.o2);
                this.activity.loopModeButton.setImageResource(R.drawable.n7);
                break;
        }

    }
}
