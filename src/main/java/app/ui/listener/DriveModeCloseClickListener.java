package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;

public final class DriveModeCloseClickListener implements View.OnClickListener {
    public final GDriveModeActivity activity;
    public DriveModeCloseClickListener(GDriveModeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
