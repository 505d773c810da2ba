/*
 * Opens a RemoteSongFragment for an item in a three-item row, but only while PlayerSettings
 * reports active; otherwise the click does nothing. It reaches the router through the delegate's
 * host fragment and that fragment's host session.
 */
package app.music.browse.list;

import android.view.View;

import java.util.Objects;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.ThreeItemRowDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class GatedPlayClickListener implements View.OnClickListener {
    public final ThreeItemRowDelegate holder;
    public final SheetDetail item;

    public GatedPlayClickListener(ThreeItemRowDelegate delegate, SheetDetail detail) {
        this.holder = delegate;
        this.item = detail;
    }

    @Override
    public final void onClick(View v) {
        ThreeItemRowDelegate delegate = this.holder;
        SheetDetail sheetDetail = this.item;
        // Throws NullPointerException at click time if the listener was built with a null
        // delegate, before the player check runs.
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
