package app.music.browse;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.nativead.AdListHolder;
import app.chart.MusicLookup;
import app.chart.PlayerSettings;
import app.song.adapter.SectionedHeaderAdapter;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;

public class SongListLoader extends g.e0.a.d_2 {
    public final SongListFragment owner;

    public SongListLoader(SongListFragment fragment) {
        owner = fragment;
    }

    @Override
    public Object a() throws InterruptedException {
        Pair<r.e.a.a.n_2, ArrayList<SongInfo>> result = null;
        try {
            result = MusicLookup.loadPage(owner.url, owner.nextPage);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void e(Object obj) {
        @SuppressWarnings("unchecked")
        Pair<r.e.a.a.n_2, ArrayList<SongInfo>> result = (Pair<r.e.a.a.n_2, ArrayList<SongInfo>>) obj;
        owner.loadingView.setVisibility(View.GONE);
        if (result == null || result.second == null || result.second.size() <= 0) {
            if (owner.loadMoreController == null) return;
            owner.loadMoreController.a(false);
            owner.loading = false;
            owner.hasMore = true;
        } else {
            owner.nextPage = result.first;
            if (owner.loading) {
                int startIndex = owner.wrapperAdapter.getItemCount();
                int size = result.second.size();
                if (owner.songs.size() > 4) {
                    View view = AdManager.takeNativeAdView();
                    if (view == null && PlayerSettings.getInstance().isActive()) {
                        view = AdListHolder.createAdView(owner.c_3);
                    }
                    // the ad row goes two rows below the current end of the list
                    if (view != null) {
                        owner.wrapperAdapter.headers.h(startIndex + 2, new SectionedHeaderAdapter.HeaderItem(view, startIndex + 2));
                        size++;
                    }
                }
                owner.songs.addAll(result.second);
                owner.wrapperAdapter.notifyItemRangeInserted(startIndex, size);
            } else {
                owner.wrapperAdapter.headers.b();
                int startIndex = owner.wrapperAdapter.getItemCount();
                if (owner.songs.size() > 4) {
                    View view = AdManager.takeNativeAdView();
                    if (view == null && PlayerSettings.getInstance().isActive()) {
                        view = AdListHolder.createAdView(owner.c_3);
                    }
                    if (view != null) {
                        owner.wrapperAdapter.headers.h(startIndex + 2, new SectionedHeaderAdapter.HeaderItem(view, startIndex + 2));
                    }
                }
                owner.songs.clear();
                owner.songs.addAll(result.second);
                owner.wrapperAdapter.notifyDataSetChanged();
            }
            if (owner.nextPage != null) {
                if (owner.loadMoreController == null) {
                    RecyclerView rv = owner.recyclerView;
                    if (rv != null) {
                        g.d0.a_2.a_3 onDataListener = owner.scrollListener;
                        int dataBuffer = 5;
                        boolean addLoadingRow = true;
                        final g.d0.b.c strategy = g.d0.b.c.a;
                        if(rv.getAdapter()==null){
                            throw new IllegalStateException("Adapter needs to be set!");
                        }
                        else if(rv.getLayoutManager()==null){
                            throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
                        }
                        else{
                            g.d0.b.a_2 layoutManager2 = new g.d0.b.a_2(rv.getLayoutManager());
                            owner.loadMoreController = new g.d0.b.e_2(rv, onDataListener, dataBuffer, addLoadingRow, strategy, layoutManager2);
                        }
                    }
                }
                owner.loadMoreController.a(true);
                owner.loading = false;
                owner.hasMore = false;
            } else {
                if (owner.loadMoreController == null) return;
                owner.loadMoreController.a(false);
                owner.loading = false;
                owner.hasMore = true;
            }
        }
    }
}
