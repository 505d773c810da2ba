package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

import app.storage.FloatLyricShower;
import com.lzf.easyfloat.permission.PermissionUtils;

public final class YtSaveClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public YtSaveClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        try {
            if (PermissionUtils.checkPermission(App.appContext)) {
                if (this.activity.currentSong != null) {
                    FloatLyricShower.showFloatLyric(this.activity, this.activity.currentSong, this.activity.songList, this.activity.videoView.getCurrentPosition());
                    this.activity.isRated = true;
                    this.activity.finish();
                }
            } else {
                PermissionUtils.requestPermission(this.activity, new YtPermissionCallbackImpl(this.activity));
            }
        } catch (Throwable e) {e.printStackTrace();
        }
    }

}
