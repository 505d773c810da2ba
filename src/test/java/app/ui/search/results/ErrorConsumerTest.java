package app.ui.search.results;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.search.CloudSongListLoader;

@RunWith(RobolectricTestRunner.class)
public class ErrorConsumerTest {

    @Test
    public void failedLoadMoreEndsTheLoadSoPagingCanAskAgain() {
        // The page is built without being attached; only its paging state is used.
        SearchResultFragment page = new CloudSongListLoader();
        // a load-more request is running; it is not a fresh search
        page.loadMoreListener.onLoadMore();
        assertTrue(page.loadMoreListener.isLoading());
        // A failed load-more must clear both the loading flag and loadRequested, or paging stays
        // busy and never asks again.
        new ErrorConsumer(page).accept(new Throwable("no page"));
        assertFalse(page.loadMoreListener.isLoading());
        assertFalse(page.loadRequested);
    }
}
