/*
 * Opens a SongListFragment for a clicked ServerEntry, passing the entry's key as the "url"
 * argument and its value as the "name" argument. The page is pushed through the router of the
 * outer fragment host's session.
 */
package app.music.browse;

import android.os.Bundle;
import android.view.View;

import app.chart.PlayerSettings;
import app.chart.ServerEntry;

public class OpenDetailClickListener implements View.OnClickListener {
    public final AlbumFragment.AlbumAdapter holder;
    public final ServerEntry item;

    @Override
    public void onClick(View view) {
        // Clicks are ignored unless PlayerSettings reports itself active.
        if (!PlayerSettings.getInstance().isActive()) {
            return;
        }
        String artistName = item.value;
        String url = item.key;

        // The router comes from the host's session. The navigate call further down casts it to
        // ExtraTransactionImpl, so any other ExtraTransaction type fails there with
        // ClassCastException.
        me.yokeyword.fragmentation.ExtraTransaction router = holder.outer.host.getSession().getRouter();

        SongListFragment fragment = new SongListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("name", artistName);
        fragment.setArguments(args);
        ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) router).navigate(fragment, 0);

    }

    /**
     * The holder gives the outer fragment, whose host provides the router used to push the page.
     */
    public OpenDetailClickListener(AlbumFragment.AlbumAdapter holder, ServerEntry item) {
        this.holder = holder;
        this.item = item;
    }
}
