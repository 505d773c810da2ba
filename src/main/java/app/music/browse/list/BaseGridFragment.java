/*
 * Abstract base for a fragment that shows items of type T in a two-column grid and loads them off
 * the main thread. onViewCreated wires the toolbar, empty, grid and loading views, lets the
 * subclass add its own views through initViews, then starts a SongLoadTask; the paging callbacks
 * start another one for each further page. The loading and endReached flags answer Paginate's
 * isLoading and hasLoadedAllItems questions, so whatever code sets them decides when more pages
 * are requested. Only one task is tracked: each start cancels the one held in task, and
 * onDestroyView cancels it and unbinds any paginator.
 */
package app.music.browse.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.paginate.Paginate;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.storage.AppUtils;
import app.ui.widget.UniformSpaceDecoration;
import task.TaskCallback;
import common.thread.ThreadUtils;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridFragment<T> extends SupportFragment {

    public RecyclerView recyclerView;
    public Toolbar toolbar;
    /**
     * The adapter is given this list itself, so loads must change it in place and then notify the
     * adapter rather than replace it.
     */
    public ArrayList<T> items = new ArrayList<>();
    /**
     * Set when a further page is requested, so isLoading keeps the paginator from asking for
     * overlapping pages.
     */
    public boolean loading = false;
    public boolean endReached = false;
    public Paginate paginator;
    public View emptyView;
    public View loadingView;
    /**
     * The load in flight, kept so a new load or view teardown can cancel it.
     */
    public TaskCallback<ArrayList<T>> task;

    /**
     * Paginate calls onLoadMore when the grid scrolls near its end and polls the two flags below.
     */
    public Paginate.Callbacks paginationCallback = new Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
            loading = true;
            if (task != null) ThreadUtils.cancel(task);
            ThreadUtils.execute(task = new SongLoadTask(BaseGridFragment.this));
        }

        @Override
        public boolean hasLoadedAllItems() {
            return endReached;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }
    };

    public abstract int getItemLayout();

    public abstract void initViews(View view, Bundle savedInstanceState);

    public abstract ArrayList<T> fetchItems();

    /**
     * Called from Adapter.convert for each bound position.
     */
    public abstract void bindHolder(ViewHolder holder, T item, int position);

    public abstract boolean usesPaging();

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Adapter that takes its cell layout and binding from the subclass, so subclasses only
     * implement getItemLayout and bindHolder.
     */
    public class Adapter extends CommonAdapter<T> {
        public Adapter(Context context, List<T> mList) {
            super(context, getItemLayout(), mList);
        }

        @Override
        public void convert(ViewHolder holder, T item, int position) {
            bindHolder(holder, item, position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is dereferenced directly here, so the layout must contain it;
        // setToolbarTitle still null-checks it for calls made before this point.
        toolbar = view.findViewById(R.id.a1q);
        toolbar.setNavigationOnClickListener(new ActionClickListener(this));

        emptyView = view.findViewById(R.id.a2a);
        recyclerView = view.findViewById(R.id.o4);
        Adapter itemAdapter = new Adapter(host, items);
        recyclerView.setAdapter(itemAdapter);
        // Two columns; the 8 dp decoration and the 8 dp padding below give even gaps between and
        // around cells.
        recyclerView.setLayoutManager(new GridLayoutManager(App.appContext, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new UniformSpaceDecoration(AppUtils.dpToPx(8)));
        recyclerView.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));

        loadingView = view.findViewById(R.id.un);
        // Subclass setup runs after the shared views exist and before the first load starts.
        initViews(view, savedInstanceState);
        loadingView.setVisibility(View.VISIBLE);
        // Cancels a load left over from an earlier view of this fragment before starting the first
        // page.
        if (task != null) ThreadUtils.cancel(task);
        ThreadUtils.execute(task = new SongLoadTask(BaseGridFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.am, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the paginator from the grid being destroyed; nulling it leaves room
        // for a new one on the next view.
        if (paginator != null) {
            paginator.unbind();
            paginator = null;
        }
        // The running load is cancelled since its result would target views of the destroyed
        // layout.
        if (task != null) ThreadUtils.cancel(task);
    }


}
