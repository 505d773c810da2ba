/*
 * Defers a fragment's first data load until both onActivityCreated and a visible user hint have
 * happened, in either order. Both callbacks lead into tryLoad, which calls loadData once and then
 * clears pendingLoad. Later visibility changes call the onVisible and onHidden hooks for
 * subclasses.
 */
package app.ui.search.results;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    public boolean viewCreated;
    public boolean userVisible;
    public boolean pendingLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
            tryLoad();
        } else {
            userVisible = false;
            onHidden();
        }
    }

    // first load happens once both the activity is created and the page is visible
    public void tryLoad() {
        if (viewCreated && userVisible && pendingLoad) {
            loadData();
            pendingLoad = false;
        } else if (userVisible && isAdded()) {
            onVisible();
        }
    }

    public abstract void loadData();

    public void onHidden() {}
    public void onVisible() {}
}
