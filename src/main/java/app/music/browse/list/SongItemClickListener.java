/*
 * Opens a RemoteSongFragment for a thumbnail in a SongThumbnailAdapter, passing the item's id and
 * name. It reaches the router through the adapter's owner, the owner's host fragment and that
 * fragment's host session.
 */
package app.music.browse.list;

import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public class SongItemClickListener implements View.OnClickListener {
    public final SongThumbnailAdapter adapter;
    public final SheetDetail item;

    public SongItemClickListener(SongThumbnailAdapter adapter, SheetDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while PlayerSettings reports inactive.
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
