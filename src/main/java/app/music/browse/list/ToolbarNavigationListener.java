package app.music.browse.list;

import android.view.View;

/**
 * Calls the list fragment's pop() when the toolbar navigation icon is tapped.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    public final BaseListFragment fragment;

    public ToolbarNavigationListener(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }
}
