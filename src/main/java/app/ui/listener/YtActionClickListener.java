package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

public final class YtActionClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public YtActionClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        this.activity.playNext();
    }

}
