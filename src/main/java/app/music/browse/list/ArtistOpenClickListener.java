/*
 * Opens an AlbumDetailFragment for a clicked artist row. On click it takes the router from the
 * list fragment's host session. It passes the item's coverUrl, creator and description, in that
 * order, as the id, name and description arguments of AlbumDetailFragment.newInstance.
 */
package app.music.browse.list;

import android.view.View;

import app.model.SheetSummary;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class ArtistOpenClickListener implements View.OnClickListener {
    public final ArtistListFragment holder;
    public final SheetSummary item;

    public ArtistOpenClickListener(ArtistListFragment listFragment, SheetSummary sheetSummary) {
        this.holder = listFragment;
        this.item = sheetSummary;
    }

    @Override
    public final void onClick(View v) {
        ArtistListFragment listFragment = this.holder;
        SheetSummary sheetSummary = this.item;
        ExtraTransaction extraTransaction = listFragment.host.getSession().getRouter();
        String id = sheetSummary.coverUrl;
        String name = sheetSummary.creator;
        String description = sheetSummary.description;
        AlbumDetailFragment detailFragment = AlbumDetailFragment.newInstance(id, name, description);
        // The router is cast to ExtraTransactionImpl to reach navigate.
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        navigator.navigate(detailFragment, 0);
    }
}
