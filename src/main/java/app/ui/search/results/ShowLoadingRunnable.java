package app.ui.search.results;

import com.cyrilia.gamemp3.ui.view.LoadingEmptyView;

/**
 * Posted to the main thread from the worker, because view visibility may only change there.
 */
public class ShowLoadingRunnable  implements java.lang.Runnable {
    public final SearchResultFragment fragment;

    public ShowLoadingRunnable(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run () {
        if (fragment.loadingView != null) {
            LoadingEmptyView loadingEmptyView = fragment.loadingView;
            loadingEmptyView.emptyView.setVisibility(8);
            loadingEmptyView.progressBar.setVisibility(0);
            loadingEmptyView.progressBar.show();
        }
    }
}
