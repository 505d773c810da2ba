package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

public final class YtCloseClickListener implements View.OnClickListener {
    public final GMusicYTActivity activity;
    public YtCloseClickListener(GMusicYTActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

}
