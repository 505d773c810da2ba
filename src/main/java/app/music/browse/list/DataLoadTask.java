/*
 * Background load for a BaseListFragment: doInBackground asks the owner for its items and
 * onSuccess merges them into the owner's list, adapter and pager. The owner's loading flag picks
 * the path: when set, the result is appended as a further page; otherwise it replaces the list as
 * a first load. On either path a native ad view may be keyed into the adapter's headers when the
 * list is long enough. After a non-empty result, hasMoreItems decides whether the Paginate pager
 * is built or told that more data exists, with the loading and hasMore flags reset alongside.
 */
package app.music.browse.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.paginate.Paginate;

import app.ads.AdManager;
import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.song.adapter.SectionedHeaderAdapter;
import task.TaskCallback;

import java.util.ArrayList;

public class DataLoadTask extends TaskCallback {

    public final BaseListFragment owner;

    public DataLoadTask(BaseListFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object doInBackground() throws InterruptedException {
        return owner.getItems();
    }

    @Override
    public void onSuccess(Object result) {
        // A null result falls through to the empty branch below.
        ArrayList items = (ArrayList) result;

        // The loading indicator is hidden on every result, empty or not.
        owner.loadingView.setVisibility(View.GONE);
        // An empty page means different things: while paging it ends pagination, on a first load
        // it shows the empty view.
        if (items == null || items.size() <= 0) {
            if (owner.loading) {
                if (owner.pager != null) {
                    owner.pager.setHasMoreDataToLoad(false);
                    owner.loading = false;
                    owner.hasMore = true;
                }
            } else {
                owner.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            owner.emptyView.setVisibility(View.GONE);

            // count is the number of positions announced as inserted; it starts at the page size
            // and grows by one if an ad header is added.
            int newCount = items.size();
            int count = newCount;
            if (owner.loading) {
                // Adapter count before appending, including existing headers; the new rows start
                // at this position.
                int oldCount = owner.itemAdapter.getItemCount();

                // a native ad is placed as a header two positions after the current end
                if (owner.items.size() > 4) {
                    // The size is taken before this page is added, so an ad needs more than four
                    // items already shown.
                    View nativeView = AdManager.takeNativeAdView();
                    // A ready ad view is taken first; a new one is built only when none was ready
                    // and the settings instance is active.
                    if (nativeView == null && PlayerSettings.getInstance().isActive()) {
                        nativeView = AdListHolder.createAdView(owner.host);
                    }
                    if (nativeView != null) {
                        count += 1;
                        // Example: with 20 positions shown and 11 new items, the ad is keyed at 22
                        // and 12 insertions are notified from position 20.
                        int index = oldCount + 2;
                        owner.itemAdapter.headers.put(index, new SectionedHeaderAdapter.HeaderItem(nativeView, index));
                    }
                }

                owner.items.addAll(items);
                owner.itemAdapter.notifyItemRangeInserted(oldCount, count);
            } else {
                // A first load drops earlier ad headers, since their positions refer to the old
                // list.
                owner.itemAdapter.headers.clear();
                // Cleared first, so the ad decision and its place count from the new page.
                owner.items.clear();
                // Read after both clears, so the ad key is counted from the emptied adapter rather
                // than the old list.
                int oldCount = owner.itemAdapter.getItemCount();

                // Here the new page itself must hold more than four items to carry an ad.
                if (items.size() > 4) {
                    View nativeView = AdManager.takeNativeAdView();
                    if (nativeView == null && PlayerSettings.getInstance().isActive()) {
                        nativeView = AdListHolder.createAdView(owner.host);
                    }
                    if (nativeView != null) {
                        int index = oldCount + 2;
                        owner.itemAdapter.headers.put(index, new SectionedHeaderAdapter.HeaderItem(nativeView, index));
                    }
                }

                // Refilled in place because the adapter holds this exact list.
                owner.items.addAll(items);
                // A full refresh is used because the whole list and its headers were replaced.
                owner.itemAdapter.notifyDataSetChanged();
            }

            // The pager is built lazily, on the first result for which the owner reports more
            // items.
            if (owner.hasMoreItems()) {
                if (owner.pager == null) {
                    RecyclerView recyclerView = owner.recyclerView;
                    if (recyclerView != null) {
                        // Pages are requested five items before the end, and Paginate adds its own
                        // loading row while pagingCallback fetches.
                        owner.pager = Paginate.with(recyclerView, owner.pagingCallback)
                                .setLoadingTriggerThreshold(5)
                                .addLoadingListItem(true)
                                .build();
                    }
                }
                // If recyclerView was null no pager was built; a later page with the list builds it.
                if (owner.pager != null) {
                    owner.pager.setHasMoreDataToLoad(true);
                }
                // Clearing loading lets the pager request the next page.
                owner.loading = false;
                owner.hasMore = false;
            } else if (owner.pager != null) {

                // No further pages: an existing pager is told to stop; with no pager the flags are
                // left as they are.
                owner.pager.setHasMoreDataToLoad(false);
                owner.loading = false;
                owner.hasMore = true;
            }
        }
    }
}
