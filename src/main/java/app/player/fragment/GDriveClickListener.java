/*
 * Shared, stateless click handler that starts GDriveModeActivity from the application context;
 * since that context is not an activity, the intent must carry FLAG_ACTIVITY_NEW_TASK.
 */
package app.player.fragment;

import android.content.Intent;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;

public final class GDriveClickListener implements android.view.View.OnClickListener {

    public static final GDriveClickListener INSTANCE = new GDriveClickListener();

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(App.appContext, GDriveModeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(intent);
    }
}
