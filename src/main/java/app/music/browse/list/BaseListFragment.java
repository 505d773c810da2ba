/*
 * Base for paged list screens. Subclasses supply the items, the row layout, the row binding and
 * the paging flag. This class finds the toolbar, list and loading views and wraps the shared items
 * list in a sectioned adapter. All loading goes through a single DataLoadTask kept in loader; each
 * new load cancels the one before it and then runs on ThreadUtils, both when the view is created
 * and when Paginate asks for more. Tearing down the view unbinds the pager, cancels the pending
 * load and switches ad caching off, undoing what onViewCreated turned on.
 */
package app.music.browse.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.paginate.Paginate;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.ads.AdManager;
import app.song.adapter.SectionedHeaderAdapter;
import task.TaskCallback;
import common.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends me.yokeyword.fragmentation.SupportFragment {
    public ArrayList<T> items = new ArrayList();
    /**
     * Returned to Paginate by isLoading; set to true when a page load starts.
     */
    public boolean loading = false;
    /**
     * Returned as-is by hasLoadedAllItems, so while it is true Paginate requests no more pages.
     */
    public boolean hasMore = false;
    public View emptyView;
    /**
     * The one load task on record; it is replaced, never queued, so at most one is tracked at a
     * time.
     */
    public TaskCallback<ArrayList<T>> loader;
    public RecyclerView recyclerView;
    public SectionedHeaderAdapter itemAdapter;
    public Toolbar toolbar;
    /**
     * Unbound and cleared in onDestroyView when present.
     */
    public Paginate pager;
    public View loadingView;
    public View placeholderView;


    public Paginate.Callbacks pagingCallback = new Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
            // Set before the task starts, so Paginate does not ask for another page while this one
            // is loading.
            loading = true;
            TaskCallback<ArrayList<T>> loader = BaseListFragment.this.loader;
            if (loader != null) {
                // The previous task is cancelled before the new one is stored, keeping a single
                // task in loader.
                ThreadUtils.cancel(loader);
            }
            loader = new DataLoadTask(BaseListFragment.this);
            BaseListFragment.this.loader = loader;
            ThreadUtils.execute(loader);
        }

        @Override
        public boolean hasLoadedAllItems() {
            return hasMore;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Paginate pager = this.pager;
        if (pager != null) {
            pager.unbind();
            this.pager = null;
        }
        TaskCallback<ArrayList<T>> loader = this.loader;
        if (loader != null) {
            ThreadUtils.cancel(loader);
        }
        // Ads are cached only while a list view exists; onViewCreated turns this back on.
        AdManager.cacheEnabled = false;
        AdManager.destroyNativeAds();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.an, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderView = view.findViewById(R.id.placeholder);

        toolbar = view.findViewById(R.id.a1q);
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        emptyView = view.findViewById(R.id.a2a);
        recyclerView = view.findViewById(R.id.o4);

        // The adapter gets the same items instance, so anything added to items appears once the
        // adapter is notified.
        ListItemAdapter listItemAdapter = new ListItemAdapter(host, items);
        itemAdapter = new SectionedHeaderAdapter(listItemAdapter);

        recyclerView.setAdapter(itemAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setHasFixedSize(true);
        loadingView = view.findViewById(R.id.un);

        // The subclass hook runs after the shared views are found and before the first load, so it
        // can use toolbar and recyclerView.
        setupViews(view, savedInstanceState);

        // The loading view is shown before the first load starts.
        loadingView.setVisibility(View.VISIBLE);
        TaskCallback<ArrayList<T>> loader2 = this.loader;
        if (loader2 != null) {
            ThreadUtils.cancel(loader2);
        }
        loader2 = new DataLoadTask(this);
        this.loader = loader2;
        ThreadUtils.execute(loader2);
        AdManager.cacheEnabled = true;
    }

    public abstract ArrayList<T> getItems();

    public abstract void setupViews(View view, Bundle savedInstanceState);

    /**
     * Does nothing while the toolbar is not yet bound.
     */
    public void setToolbarTitle(String songNumber) {
        if (toolbar != null) {
            toolbar.setTitle(songNumber);
        }
    }

    public abstract void bindHolder(ViewHolder holder, T item, int position);

    public abstract boolean hasMoreItems();

    public abstract int getItemLayout();

    /**
     * getItemLayout is read once, when the adapter is built in onViewCreated; changing its result
     * later does not change the rows.
     */
    public class ListItemAdapter extends CommonAdapter<T> {

        public ListItemAdapter(Context context, List<T> data) {
            super(context, getItemLayout(), data);
        }

        @Override
        public void convert(ViewHolder holder, T item, int position) {
            // Row binding is left entirely to the subclass.
            bindHolder(holder, item, position);
        }
    }
}
