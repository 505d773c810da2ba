/*
 * Opens a CategoryListFragment for a song sheet in a limited grid section. On click it takes the
 * router from the delegate's host fragment and that fragment's host session. It writes the sheet's
 * list into a static field of CategoryListFragment, then navigates to a new instance that carries
 * no arguments bundle.
 */
package app.music.browse.list;

import android.view.View;

import app.model.SongSheet;
import app.music.browse.list.HomeFragment.LimitedGridDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class QueueClickListener implements View.OnClickListener {
    public final LimitedGridDelegate holder;
    public final SongSheet item;

    public QueueClickListener(LimitedGridDelegate delegate, SongSheet sheet) {
        this.holder = delegate;
        this.item = sheet;
    }

    @Override
    public final void onClick(View v) {
        LimitedGridDelegate delegate = this.holder;
        SongSheet sheet = this.item;
        SupportFragment supportFragment = delegate.host;
        ExtraTransaction extraTransaction = supportFragment.host.getSession().getRouter();
        // the list is handed to the new fragment through a static field
        CategoryListFragment.pendingItems = sheet.list;
        // Each later click overwrites the static field, so it holds only the most recent sheet's
        // list.
        CategoryListFragment categoryListFragment = new CategoryListFragment();
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        navigator.navigate(categoryListFragment, 0);

    }
}
