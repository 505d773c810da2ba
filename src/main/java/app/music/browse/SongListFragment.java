package app.music.browse;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model2.SongRef;
import app.song.adapter.SectionedHeaderAdapter;
import app.song.adapter.SongListAdapter;
import app.storage.AppUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.ThreadMode;

public class SongListFragment extends me.yokeyword.fragmentation.SupportFragment {
    public Toolbar toolbar;

    public RecyclerView recyclerView;
    public View loadingView;
    public ArrayList<SongInfo> songs = new ArrayList<>();
    public SongListAdapter adapter;
    public task.TaskCallback<Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>>> loader;
    public SectionedHeaderAdapter wrapperAdapter;
    public boolean loading = false;
    public boolean hasMore = false;
    public media.extractor.base.api.PageCursor nextPage;
    public com.paginate.Paginate loadMoreController;
    public String url;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gi, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        AdManager.cacheEnabled = false;
        if (loadMoreController != null) {
            loadMoreController.unbind();
            loadMoreController = null;
        }
        if (loader != null) {
            common.thread.ThreadUtils.cancel(loader);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdManager.cacheEnabled = true;
        AdManager.loadNativeAd();
        toolbar = (Toolbar) view.findViewById(R.id.a1q);
        toolbar.getMenu().findItem(R.id.cj).setVisible(true);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.cj) {
                    if (songs != null && songs.size() > 0) {
                        ArrayList<SongInfo> songs = new ArrayList<>();
                        songs.addAll(SongListFragment.this.songs);
                        Collections.shuffle(songs);
                        media.player.PlayerManager.getInstance().playMusic(songs, 0);
                        AppUtils.showLongToastRes(R.string.o2);
                    }
                }
                return false;
            }
        });
        toolbar.setTitle(getArguments().getString("name"));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        loadingView = view.findViewById(R.id.un);
        recyclerView = (RecyclerView) view.findViewById(R.id.o4);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        adapter = new SongListAdapter(host, R.layout.fm, songs);
        wrapperAdapter = new SectionedHeaderAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        url = getArguments().getString("url");
        loadingView.setVisibility(View.VISIBLE);

        if (loader != null) {
            common.thread.ThreadUtils.cancel(loader);
        }
        loader = new SongListLoader(this);
        common.thread.ThreadUtils.execute(loader);

        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    public com.paginate.Paginate.Callbacks scrollListener = new com.paginate.Paginate.Callbacks() {
        @Override
        public void onLoadMore() {
            loading = true;
            if (loader != null) {
                common.thread.ThreadUtils.cancel(loader);
            }
            loader = new SongListLoader(SongListFragment.this);
            common.thread.ThreadUtils.execute(loader);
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

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(SongRef r) {
        if (isAdded()) {
            if (adapter != null) {
                adapter.playingId = r.songId;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
