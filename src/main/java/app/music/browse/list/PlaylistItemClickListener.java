/*
 * Opens a RemoteSongFragment for a row of a PagedCategoryFragment. On click it reads the router
 * from the fragment's host session and passes the item's coverUrl and description to
 * RemoteSongFragment.newInstance; nothing gates the navigation.
 */
package app.music.browse.list;

import android.view.View;

import app.model.SheetSummary;
import me.yokeyword.fragmentation.ExtraTransaction;

public class PlaylistItemClickListener implements View.OnClickListener {
    public final PagedCategoryFragment fragment;
    public final SheetSummary item;

    public PlaylistItemClickListener(PagedCategoryFragment fragment, SheetSummary pendingItem) {
        this.fragment = fragment;
        this.item = pendingItem;
    }

    @Override
    public void onClick(View v) {
        PagedCategoryFragment fragment = this.fragment;
        ExtraTransaction extraTransaction = fragment.host.getSession().getRouter();
        SheetSummary sheetSummary = this.item;
        RemoteSongFragment remoteSongFragment = RemoteSongFragment.newInstance(sheetSummary.coverUrl, sheetSummary.description);
        // The cast is needed to call navigate; a router of another type throws ClassCastException.
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        navigator.navigate(remoteSongFragment, 0);
    }
}
