/*
 * Navigates from a PlaylistFragment row to a RemoteSongFragment. The listener keeps the fragment
 * and the clicked SheetSummary. On click it takes the router from the fragment's host session and
 * passes the item's coverUrl and description to RemoteSongFragment.newInstance, with no
 * player-state check.
 */
package app.music.browse.list;

import android.view.View;

import app.model.SheetSummary;
import me.yokeyword.fragmentation.ExtraTransaction;

public class ArtistItemClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;
    public final SheetSummary item;

    public ArtistItemClickListener(PlaylistFragment fragment, SheetSummary sheetSummary) {
        this.fragment = fragment;
        this.item = sheetSummary;
    }

    @Override
    public void onClick(View v) {
        PlaylistFragment fragment = this.fragment;
        ExtraTransaction extraTransaction = fragment.host.getSession().getRouter();
        SheetSummary sheetSummary = this.item;
        RemoteSongFragment remoteSongFragment = RemoteSongFragment.newInstance(sheetSummary.coverUrl, sheetSummary.description);
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) extraTransaction;
        navigator.navigate(remoteSongFragment, 0);
    }
}
