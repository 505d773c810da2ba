package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GNetworkActivity;

import app.StringDecoder;

public final class NetworkSettingsClickListener implements View.OnClickListener {
    public final GNetworkActivity activity;
    public NetworkSettingsClickListener(GNetworkActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        try {
            Intent intent = new Intent();
            intent.addCategory(StringDecoder.decode(""));
            intent.setAction(StringDecoder.decode(""));
            this.activity.startActivity(intent);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

}
