/*
 * Base page for search results that keeps the current keyword and song list. Each load runs
 * SongLoader on an io thread and hands the result to SongsConsumer, or the failure to
 * ErrorConsumer, on the main thread. loadRequested marks a fresh search, which replaces the list,
 * while paging through loadMoreListener appends; the pager reads isLoading and noMore. Subclasses
 * supply getSongs, resetData and hasMorePages, and createPage picks a subclass by type. The page
 * listens on the EventBus while its view exists and it is shown, and it repaints the playing song
 * on SongRef events.
 */
package app.ui.search.results;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.cyrilia.gamemp3.ui.view.LoadingEmptyView;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lzx.starrysky.SongInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.StringDecoder;
import app.model2.SongRef;
import app.search.SearchActivityPresenter;
import app.song.adapter.SectionedHeaderAdapter;
import app.song.adapter.SongCommonAdapter;
import app.ui.search.CloudSongListLoader;
import app.ui.search.HttpSongListLoader;
import app.ui.search.LocalSongListLoader;
import app.ui.search.PostSongListLoader;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public abstract class SearchResultFragment extends LazyFragment {

    public static final String TAG = SearchResultFragment.class.getSimpleName();

    /**
     * Maps types 1 to 4 to a loader subclass; any other value returns null, which callers must
     * handle.
     */
    public static SearchResultFragment createPage(int type) {
        switch (type) {
            case 1: return new LocalSongListLoader();
            case 2: return new CloudSongListLoader();
            case 3: return new HttpSongListLoader();
            case 4: return new PostSongListLoader();
        }
        return null;
    }

    /**
     * Built over the songs list in onViewCreated; updateUI sets its playing song id.
     */
    public SongCommonAdapter searchAdapter;

    /**
     * Same object as activity, typed as AppCompatActivity; used for strings and as the context for
     * the adapter and ad views.
     */
    public AppCompatActivity host;

    public SearchActivity activity;

    /**
     * Current load subscription; requestSongs disposes an unfinished one before starting another,
     * and onDestroyView disposes it.
     */
    public io.reactivex.disposables.Disposable request;

    /**
     * Created by SongsConsumer the first time a page reports more pages, and unbound in onDestroy.
     */
    public com.paginate.Paginate loadMoreHelper;

    /**
     * Set by onLoadMore and cleared by SongsConsumer or ErrorConsumer; reported to the pager
     * through isLoading().
     */
    public boolean isLoading;

    /**
     * Set by SongsConsumer from hasMorePages and reported to the pager as hasLoadedAllItems.
     */
    public boolean noMore;

    public RecyclerView recyclerView;

    public ExtendedFloatingActionButton fab;

    /**
     * Wraps searchAdapter and holds the header rows, such as ads, keyed by position; the
     * RecyclerView shows this adapter.
     */
    public SectionedHeaderAdapter adapter;

    public LoadingEmptyView loadingView;

    /**
     * onLoadMore requests the next page without setting loadRequested, so SongsConsumer appends
     * the result instead of replacing the list.
     */
    public com.paginate.Paginate.Callbacks loadMoreListener = new com.paginate.Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
            isLoading = true;
            requestSongs();
        }
        @Override
        public boolean hasLoadedAllItems() {
            return noMore;
        }
        @Override
        public boolean isLoading() {
            return isLoading;
        }
    };

    public ArrayList<SongInfo> songs = new ArrayList<>();

    public String keyword;

    /**
     * True while a fresh search is in flight: SongLoader then shows the spinner, and SongsConsumer
     * or ErrorConsumer clears it. It is volatile because SongLoader reads it on an io thread.
     */
    public volatile boolean loadRequested = false;

    public final void requestSongs() {
        // Does nothing before onAttach has set activity.
        if(activity == null) return;

        // Disposing the earlier request keeps a slow, stale result from landing after a newer one.
        if(this.request != null && !this.request.isDisposed()){
            this.request.dispose();
        }
        // getSongs runs on an io thread, while results and errors are handled on the main thread,
        // where views may be touched.
        this.request = io.reactivex.Observable.create(new SongLoader(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SongsConsumer(this),
                        new ErrorConsumer(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast means this page works only inside SearchActivity; any other host throws
        // ClassCastException here.
        this.activity = (SearchActivity) getActivity();
        this.host = (AppCompatActivity) activity;
    }

    public SearchResultFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ao, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unregistered in onDestroyView; onHidden and onVisible also switch it off and on.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        this.loadingView = (LoadingEmptyView) view.findViewById(R.id.oa);
        // Restores the keyword after recreation so that the list is reloaded at the end of this
        // method.
        if (savedInstanceState != null) {
            this.keyword = savedInstanceState.getString(StringDecoder.decode("Q0cdER8="));
        }

        this.fab = view.findViewById(R.id.nl);
        // Focuses the search box and opens the soft keyboard; any error is only logged.
        this.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SearchActivity activity = SearchResultFragment.this.activity;
                    activity.searchView.setFocusable(true);
                    activity.searchView.requestFocusFromTouch();
                    final View focusView = activity.getCurrentFocus();
                    // getCurrentFocus can return null, and showSoftInput needs a view to attach
                    // the keyboard to.
                    if(focusView != null) {
                        ((InputMethodManager) activity.getSystemService(StringDecoder.decode("W1wIFhIsCQAMWl0c")))
                                .showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
                    }
                } catch (Throwable x) {
                    x.printStackTrace();
                }
            }
        });

        // keyboard visibility listener; its callback does nothing
        SearchActivity activity = this.activity;
        KeyboardVisibilityEvent.setEventListener(activity, isOpen -> {});

        searchAdapter = new SongCommonAdapter(host, R.layout.fm, songs);
        searchAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        // Whenever searchAdapter reports a full change with no rows, the empty
                        // view shows the no-results message.
                        if(searchAdapter.getItemCount() < 1){
                            loadingView.showEmpty(host.getString(R.string.ns));
                        }
                    }
                }
        );

        adapter = new SectionedHeaderAdapter(searchAdapter);
        this.recyclerView = view.findViewById(R.id.v7);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // Touching the list hides the keyboard; returning false lets the RecyclerView still handle
        // the touch.
        this.recyclerView.setOnTouchListener(
                new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try {
                                        SearchResultFragment.this.activity.hideKeyboardAndClearFocus();
                                    } catch (Throwable x) {
                                        x.printStackTrace();
                                    }

                                    return false;
                                }
                            }
        );

        this.recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down shrinks the button and scrolling up extends it; a dy of 0 leaves
                // it as it is.
                if (dy > 0) {
                    fab.shrink();
                } else if (dy < 0) {
                    fab.extend();
                }
            }
        });

        // With a restored keyword, a fresh load starts at once instead of waiting for loadData.
        if (!TextUtils.isEmpty(this.keyword)) {
            loadRequested = true;
            requestSongs();
        }
    }

    /**
     * Searches only when the presenter's keyword is non-empty and differs from the current one.
     * With current a and presenter b it runs search(b); with presenter a, showing the page again
     * does not reload.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(((SearchActivityPresenter) activity.getPresenter()).keyword)
                && !((SearchActivityPresenter) activity.getPresenter()).keyword.equals(keyword)) {
            keyword = ((SearchActivityPresenter) activity.getPresenter()).keyword;
            this.search(keyword);
        }
    }

    /**
     * Skips empty keywords and detached pages. Otherwise it resets the subclass's paging state,
     * marks a fresh load and requests the first page; any error is only logged.
     */
    public void search(String keyword) {
        try {
            if (TextUtils.isEmpty(keyword))
                return;
            if (!isAdded())
                return;
            this.keyword = keyword;
            resetData();
            loadRequested = true;
            requestSongs();
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.loadMoreHelper != null) {
            // Detaches the pager from the list it was built on.
            this.loadMoreHelper.unbind();
            this.loadMoreHelper = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With recyclerView null, SongsConsumer skips it and builds no pager for a dead view;
        // disposing the request stops a result from arriving after the view is gone.
        this.recyclerView = null;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (this.request != null && !this.request.isDisposed()) {
            this.request.dispose();
        }
    }

    @Override
    public void onHidden() {
        try {
            // Stops SongRef updates while the page is hidden; unregister errors are only logged.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }

    @Override
    public void onVisible() {
        // A page unregistered on hide listens again once shown with its view.
        if (getView() != null && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        loadData();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateUI(SongRef songRef) {
        // Marks the playing song and redraws every row; the event is ignored before the adapter
        // exists or while detached.
        if (isAdded() && searchAdapter != null) {
            searchAdapter.playingSongId = songRef.songId;
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * getSongs runs on an io thread and returns the next page, and a null or empty result is
     * treated as an error. resetData clears paging state before a new search, and hasMorePages
     * decides whether paging continues.
     */
    public abstract ArrayList<SongInfo> getSongs();
    public abstract void resetData();
    public abstract boolean hasMorePages();
}
