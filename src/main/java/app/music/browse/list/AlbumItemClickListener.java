/*
 * Opens a remote song screen for a clicked album card. The listener keeps the card's adapter and
 * item, reaches the router through the adapter's owner, that owner's host fragment and that
 * fragment's host session, and navigates to a RemoteSongFragment built from the item's id and
 * name.
 */
package app.music.browse.list;

import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumCardAdapter adapter;
    public final SheetDetail item;

    public AlbumItemClickListener(AlbumCardAdapter adapter, SheetDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // While PlayerSettings reports inactive, the click is ignored and no fragment is created.
        if (!PlayerSettings.getInstance().isActive()) {
            return;
        }
        SupportFragment holder = adapter.owner.host;
        ExtraTransaction router = holder.host.getSession().getRouter();
        SheetDetail detail = item;
        RemoteSongFragment remote = RemoteSongFragment.newInstance(detail.id, detail.name);
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) router;
        navigator.navigate(remote, 0);
    }
}
