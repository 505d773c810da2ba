package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;

public final class DetailCloseClickListener implements View.OnClickListener {
    public final MusicDetailActivity activity;
    public DetailCloseClickListener(MusicDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
