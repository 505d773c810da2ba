/*
 * Click handler that opens the equalizer screen through EqualizerActivity.start, using the player
 * fragment's host activity as the launching context.
 */
package app.player.fragment;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.EqualizerActivity;

public final class EqualizerClickListener implements android.view.View.OnClickListener {

    public final PlayerFragment holder;

    public EqualizerClickListener(PlayerFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        EqualizerActivity.start(holder.host);
    }
}
