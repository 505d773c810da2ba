/*
 * Click handler on the player screen whose only action is showing the sleep timer dialog for the
 * host activity.
 */
package app.player.fragment;

import android.view.View;

import app.ui.dialog.SleepTimerDialog;

public final class HelperClickListener implements android.view.View.OnClickListener {

    public final PlayerFragment holder;

    public HelperClickListener(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SleepTimerDialog.show(holder.host);
    }
}
