/*
 * Click handler that opens a QueueDialog for the player fragment's current song; it does nothing
 * when no song is set and prints any error raised while showing the dialog.
 */
package app.player.fragment;

import android.view.View;

import app.ui.dialog.QueueDialog;

public final class ShowDialogClickListener implements android.view.View.OnClickListener {

    public final PlayerFragment holder;

    public ShowDialogClickListener(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (holder.currentSong != null) {
                new QueueDialog(holder.host, holder.currentSong).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
