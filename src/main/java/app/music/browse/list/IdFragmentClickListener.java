/*
 * Opens a PagedCategoryFragment for a song sheet in a grid section. On click it gets the router
 * from the delegate's host fragment and that fragment's host session, puts only the sheet's id
 * into the arguments bundle under "id", and navigates to the new fragment. There is no
 * player-state check, and no name is passed.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.model.SongSheet;
import app.music.browse.list.HomeFragment.GridSectionDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class IdFragmentClickListener implements View.OnClickListener {
    public final GridSectionDelegate holder;
    public final SongSheet item;

    public IdFragmentClickListener(GridSectionDelegate sectionDelegate, SongSheet sheet) {
        this.holder = sectionDelegate;
        this.item = sheet;
    }

    @Override
    public final void onClick(View v) {
        GridSectionDelegate sectionDelegate = this.holder;
        SongSheet sheet = this.item;
        SupportFragment supportFragment = sectionDelegate.host;
        ExtraTransaction extraTransaction = supportFragment.host.getSession().getRouter();
        String id = sheet.id;
        PagedCategoryFragment categoryFragment = new PagedCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Arguments are attached before navigate, while the fragment is still unadded.
        categoryFragment.setArguments(bundle);
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        // The cast assumes the session's router is always an ExtraTransactionImpl; otherwise this throws
        // ClassCastException.
        navigator.navigate(categoryFragment, 0);

    }
}
