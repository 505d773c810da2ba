/*
 * Navigates to a RemoteSongFragment built from the item's id and name when a three-item row cell
 * is clicked, provided PlayerSettings reports active. An inactive state leaves the screen
 * unchanged. The router is reached through the delegate's host fragment and its host's session.
 */
package app.music.browse.list;

import android.view.View;

import java.util.Objects;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.ThreeItemRowDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class LoginGatedPlayClickListener implements View.OnClickListener {
    public final ThreeItemRowDelegate holder;
    public final SheetDetail item;

    public LoginGatedPlayClickListener(ThreeItemRowDelegate delegate, SheetDetail detail) {
        this.holder = delegate;
        this.item = detail;
    }

    @Override
    public final void onClick(View v) {
        ThreeItemRowDelegate delegate = this.holder;
        SheetDetail sheetDetail = this.item;
        // A null delegate makes this throw NullPointerException on click, even when the player is
        // inactive.
        Objects.requireNonNull(delegate);
        if (PlayerSettings.getInstance().isActive()) {
            SupportFragment supportFragment = delegate.host;
            ExtraTransaction extraTransaction = supportFragment.host.getSession().getRouter();
            RemoteSongFragment remoteSongFragment = RemoteSongFragment.newInstance(sheetDetail.id, sheetDetail.name);
            ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
            navigator.navigate(remoteSongFragment, 0);
        }
    }
}
