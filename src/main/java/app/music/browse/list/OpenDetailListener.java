/*
 * Opens an ArtistListFragment for a type 3 grid section when its header is tapped. The section's
 * id and name go in the arguments under the keys "id" and "name", and the fragment is pushed
 * through the home fragment's router.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.model.SongSheet;

public final class OpenDetailListener implements View.OnClickListener {
    public final HomeFragment.GridDelegate parentBinder;
    public final SongSheet item;

    public OpenDetailListener(HomeFragment.GridDelegate delegate, SongSheet sheet) {
        this.parentBinder = delegate;
        this.item = sheet;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.GridDelegate delegate = parentBinder;
        SongSheet sheet = item;
        // The router comes from the session of the HomeFragment's host, reached through the
        // delegate.
        me.yokeyword.fragmentation.ExtraTransaction transaction = delegate.home.host.getSession().getRouter();
        ArtistListFragment fragment = new ArtistListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", sheet.id);
        bundle.putString("name", sheet.name);
        fragment.setArguments(bundle);
        ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) transaction).navigate(fragment, 0);
    }
}
