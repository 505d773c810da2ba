/*
 * Posted to the main thread by SongLoader at the start of a fresh search, it hides the empty view
 * and shows the progress bar. It does nothing while the fragment has no loading view.
 */
package app.ui.search.results;

import android.view.View;

import com.cyrilia.gamemp3.ui.view.LoadingEmptyView;

public class ShowLoadingRunnable  implements java.lang.Runnable {
    public final SearchResultFragment fragment;

    public ShowLoadingRunnable(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run () {
        if (fragment.loadingView != null) {
            LoadingEmptyView loadingEmptyView = fragment.loadingView;
            loadingEmptyView.emptyView.setVisibility(View.GONE);
            loadingEmptyView.progressBar.setVisibility(View.VISIBLE);
            loadingEmptyView.progressBar.show();
        }
    }
}
