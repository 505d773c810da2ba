package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.FragmentRouter;

/**
 * Opens CloudSongFragment for a card in the category list.
 */
public class SongCardClickListener implements View.OnClickListener {
    public final CategoryListFragment fragment;
    public final SheetDetail item;

    public SongCardClickListener(CategoryListFragment categoryListFragment, SheetDetail item1) {
        this.fragment = categoryListFragment;
        this.item = item1;
    }

    @Override
    public void onClick(View v) {
        // This read of the static list has no effect on navigation.
        ArrayList<SheetDetail> pending = CategoryListFragment.pendingItems;
        FragmentRouter router = fragment.host.getSession().getRouter();
        SheetDetail sheetDetail = this.item;
        String id = sheetDetail.url;
        String name = sheetDetail.name;
        CloudSongFragment cloudSongFragment = new CloudSongFragment();
        Bundle bundle = new Bundle();
        // The url, not an id, is passed under "id".
        bundle.putString("id", id);
        bundle.putString("name", name);
        cloudSongFragment.setArguments(bundle);
        FragmentRouter.Navigator navigator = ((FragmentRouter.Navigator) router);
        navigator.navigate(cloudSongFragment, 0);
    }
}
