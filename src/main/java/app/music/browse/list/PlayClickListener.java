/*
 * Handles clicks on three-item row cells. When PlayerSettings is active, it builds a
 * RemoteSongFragment from the item's id and name and navigates to it through the router of the
 * delegate's host fragment's host session. When inactive, nothing happens.
 */
package app.music.browse.list;

import android.view.View;

import java.util.Objects;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.ThreeItemRowDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class PlayClickListener implements View.OnClickListener {
    public final ThreeItemRowDelegate holder;
    public final SheetDetail item;

    public PlayClickListener(ThreeItemRowDelegate delegate, SheetDetail detail) {
        this.holder = delegate;
        this.item = detail;
    }

    @Override
    public final void onClick(View v) {
        ThreeItemRowDelegate delegate = this.holder;
        SheetDetail sheetDetail = this.item;
        // Fails fast with NullPointerException if no delegate was supplied; the check runs before
        // the player state is read.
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
