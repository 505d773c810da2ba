/*
 * Click handler on the player screen that opens the choose-list dialog for the fragment's current
 * song, shown through the host activity's fragment manager under the tag AddToPlaylist.
 */
package app.player.fragment;

import android.view.View;

import app.ui.dialog.ChooseListDialogFragment;

public final class AddToPlaylistClickListener implements android.view.View.OnClickListener {

    public final PlayerFragment holder;

    public AddToPlaylistClickListener(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ChooseListDialogFragment.newInstance(holder.currentSong).show(holder.host.getSupportFragmentManager(), "AddToPlaylist");
    }
}
