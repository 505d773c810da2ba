/*
 * Opens a CloudSongFragment for a card in a CategoryListFragment. On click it takes the router
 * from the fragment's host session, puts the item's url under "id" and its name under "name" in
 * the arguments, and navigates there. Unlike UrlNameClickListener, which builds the same fragment,
 * it does no player-state check.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.ExtraTransaction;

public class SongCardClickListener implements View.OnClickListener {
    public final CategoryListFragment fragment;
    public final SheetDetail item;

    public SongCardClickListener(CategoryListFragment categoryListFragment, SheetDetail item) {
        this.fragment = categoryListFragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ExtraTransaction router = fragment.host.getSession().getRouter();
        SheetDetail sheetDetail = this.item;
        String id = sheetDetail.url;
        String name = sheetDetail.name;
        CloudSongFragment cloudSongFragment = new CloudSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        cloudSongFragment.setArguments(bundle);
        ExtraTransaction.ExtraTransactionImpl navigator = ((ExtraTransaction.ExtraTransactionImpl) router);
        navigator.navigate(cloudSongFragment, 0);
    }
}
