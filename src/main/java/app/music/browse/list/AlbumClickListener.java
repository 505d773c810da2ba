/*
 * Opens an album detail screen for one tile in a home grid section. It builds an
 * AlbumDetailFragment from the tile's id, thumbnails and name and pushes it through the home
 * fragment's router.
 */
package app.music.browse.list;

import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet;

public class AlbumClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final SongSheet.SheetDetail item;

    public AlbumClickListener(ThumbnailAdapter parent, SongSheet.SheetDetail item) {
        this.adapter = parent;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // While PlayerSettings reports the player as inactive, the tap does nothing.
        if (!PlayerSettings.getInstance().isActive()) {
            return;
        }
        // Goes from the adapter to its delegate and then to the HomeFragment to reach the host
        // session's router.
        HomeFragment.GridDelegate delegate = adapter.parent;
        me.yokeyword.fragmentation.ExtraTransaction transaction = delegate.home.host.getSession().getRouter();
        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(item.id, item.thumbnails, item.name);
        ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) transaction).navigate(fragment, 0);
    }
}
