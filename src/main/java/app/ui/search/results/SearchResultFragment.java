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

import e.b.a.h_2;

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

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent$setEventListener$1;

import org.greenrobot.eventbus.ThreadMode;

import r.a.a.m_2;

public abstract class SearchResultFragment extends LazyFragment {

    public static final String TAG = SearchResultFragment.class.getSimpleName();

    /**
     * Returns null for any type outside 1 to 4.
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

    public SongCommonAdapter searchAdapter;

    public h_2 host;

    public SearchActivity activity;

    public j.a.h.b request;

    public g.d0.a_2 loadMoreHelper;

    public boolean isLoading;

    public boolean noMore;

    public RecyclerView recyclerView;

    public ExtendedFloatingActionButton fab;

    public SectionedHeaderAdapter adapter;

    public LoadingEmptyView loadingView;

    public g.d0.a_2.a_3 loadMoreListener = new g.d0.a_2.a_3() {
        @Override
        public void a() {
            isLoading = true;
            requestSongs();
        }
        @Override
        public boolean b() {
            return noMore;
        }
        @Override
        public boolean isLoading() {
            return isLoading;
        }
    };

    public ArrayList<SongInfo> songs = new ArrayList<>();

    public String keyword;

    public volatile boolean loadRequested = false;

    public final void requestSongs() {
        // Requests made before attach are dropped.
        if(activity == null) return;

        j.a.h.b local_request = this.request;
        // A still-running earlier request is disposed, so only one page load is ever in flight.
        if(local_request != null && !local_request.a()){
            this.request.b();
        }
        SongLoader emiter = new SongLoader(this);
        // Loading runs on the worker scheduler and the results are delivered on the main thread.
        this.request = new j.a.k.d.a.a_2<>(emiter)
                .f(j.a.l.a_2.a)
                .a(j.a.g.a.a_2.a())
                .c(new SongsConsumer(this),
                        new ErrorConsumer(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must be a SearchActivity, or this cast throws.
        this.activity = (SearchActivity) getActivity();
        this.host = (h_2) activity;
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

        r.a.a.c.b().k(this);
        this.loadingView = (LoadingEmptyView) view.findViewById(R.id.oa);
        // Restores the keyword, so a recreated view reloads the last search below.
        if (savedInstanceState != null) {
            this.keyword = savedInstanceState.getString(StringDecoder.decode("Q0cdER8="));
        }

        this.fab = view.findViewById(R.id.nl);
        this.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SearchActivity activity = SearchResultFragment.this.activity;
                    activity.searchView.setFocusable(true);
                    activity.searchView.requestFocusFromTouch();
                    final View focus_view = activity.getCurrentFocus();
                    if(focus_view != null) {
                        ((InputMethodManager) activity.getSystemService(StringDecoder.decode("W1wIFhIsCQAMWl0c")))
                                .showSoftInput(focus_view, 1);
                    }
                } catch (Throwable x) {
                    x.printStackTrace();
                }
            }
        });

        // keyboard visibility listener; its callback does nothing
        SearchActivity activity = this.activity;
        n.a.a.a.b keyboardListener = new n.a.a.a.b() {};
        Window window = activity.getWindow();
        // This check mirrors the keyboard library. With a window that never resizes, keyboard
        // visibility cannot be detected.
        if ((window.getAttributes().softInputMode & 0xf0 & 0x30) == 48) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        View contentView = activity.findViewById(android.R.id.content);
        View rootView = ((ViewGroup) contentView).getRootView();
        n.a.a.a.a_2 layoutListener = new n.a.a.a.a_2(activity, keyboardListener);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        n.a.a.a.c unregistrar = new n.a.a.a.c(activity, layoutListener);
        // The layout listener is removed through the activity lifecycle, so it does not outlive
        // the activity.
        activity.getLifecycle().a(new KeyboardVisibilityEvent$setEventListener$1(activity, unregistrar));

        searchAdapter = new SongCommonAdapter(host, R.layout.fm, songs);
        searchAdapter.registerAdapterDataObserver(
                new RecyclerView.i_2() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        // Any full refresh that leaves the list empty shows the no-results
                        // message.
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
        this.recyclerView.setOnTouchListener(
                new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    try {
                                        SearchResultFragment.this.activity.hideKeyboardAndClearFocus();
                                    } catch (Throwable x) {
                                        x.printStackTrace();
                                    }

                                    // Returning false lets the list still scroll after the
                                    // keyboard is hidden.
                                    return false;
                                }
                            }
        );

        this.recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.t() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button is shrunk while scrolling down and expanded while scrolling up. dy of
                // 0 leaves it unchanged.
                if (dy > 0) {
                    fab.j(fab.v, null);
                } else if (dy < 0) {
                    fab.j(fab.w, null);
                }
            }
        });

        if (!TextUtils.isEmpty(this.keyword)) {
            loadRequested = true;
            requestSongs();
        }
    }

    @Override
    public void loadData() {
        // A new search starts only when the presenter holds a non-empty keyword different from the
        // current one. Repeat visits don't reload.
        if (!TextUtils.isEmpty(((SearchActivityPresenter) activity.getPresenter()).keyword)
                && !((SearchActivityPresenter) activity.getPresenter()).keyword.equals(keyword)) {
            keyword = ((SearchActivityPresenter) activity.getPresenter()).keyword;
            this.search(keyword);
        }
    }

    public void search(String keyword) {
        try {
            if (TextUtils.isEmpty(keyword))
                return;
            if (!isAdded())
                return;
            this.keyword = keyword;
            // Subclass paging state is reset before loadRequested marks the next result as a fresh
            // list.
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
            // The paging helper is released here, not in onDestroyView, but it holds the old
            // RecyclerView.
            this.loadMoreHelper.b();
            this.loadMoreHelper = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.recyclerView = null;
        // Event bus registration is tied to the view, because updateUI touches the adapter.
        r.a.a.c.b().n(this);
        j.a.h.b local_request = this.request;
        if (local_request != null && !local_request.a()) {
            this.request.b();
        }
    }

    @Override
    public void onHidden() {
        try {
            r.a.a.c.b().n(this);
        } catch (Throwable x) {
            x.printStackTrace();
        }
    }

    @Override
    public void onVisible() {
        loadData();
    }

    @m_2(
            threadMode = ThreadMode.MAIN
    )
    public void updateUI(SongRef songRef) {
        // The playing song is highlighted by id. A full refresh redraws every row's state.
        if (isAdded() && searchAdapter != null) {
            searchAdapter.playingSongId = songRef.songId;
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called on a worker thread. It returns the next page, or null or empty when there are no
     * results.
     */
    public abstract ArrayList<SongInfo> getSongs();
    public abstract void resetData();
    public abstract boolean hasMorePages();
}
