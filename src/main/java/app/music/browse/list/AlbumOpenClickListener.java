/*
 * Opens a PlaylistFragment for a song sheet shown in a horizontal list. On click it walks from the
 * delegate to its host fragment and that fragment's host to get the session router, packs the
 * sheet's id and name into an arguments bundle, and navigates to the new fragment. No player-state
 * check gates this navigation.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.model.SongSheet;
import app.music.browse.list.HomeFragment.HorizontalListDelegate;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public final class AlbumOpenClickListener implements View.OnClickListener {
    public final HorizontalListDelegate holder;
    public final SongSheet item;

    public AlbumOpenClickListener(HorizontalListDelegate delegate, SongSheet sheet) {
        this.holder = delegate;
        this.item = sheet;
    }

    @Override
    public final void onClick(View v) {
        HorizontalListDelegate delegate = this.holder;
        SongSheet sheet = this.item;
        SupportFragment supportFragment = delegate.host;
        ExtraTransaction extraTransaction = supportFragment.host.getSession().getRouter();
        String id = sheet.id;
        String name = sheet.name;
        PlaylistFragment playlistFragment = new PlaylistFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        // setArguments is called before navigate, because Android refuses new arguments once a
        // fragment's state has been saved.
        playlistFragment.setArguments(bundle);

        // The cast assumes the router is an ExtraTransactionImpl and throws ClassCastException
        // otherwise.
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        navigator.navigate(playlistFragment, 0);

    }
}
