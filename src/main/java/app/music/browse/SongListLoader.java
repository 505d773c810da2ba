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

public class SongListLoader extends task.TaskCallback {
    public final SongListFragment owner;

    public SongListLoader(SongListFragment fragment) {
        owner = fragment;
    }

    @Override
    public Object doInBackground() throws InterruptedException {
        Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>> result = null;
        try {
            result = MusicLookup.loadSongInfos(owner.url, owner.nextPage);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onSuccess(Object obj) {
        @SuppressWarnings("unchecked")
        Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>> result = (Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>>) obj;
        owner.loadingView.setVisibility(View.GONE);
        if (result == null || result.second == null || result.second.size() <= 0) {
            if (owner.loadMoreController == null) return;
            owner.loadMoreController.setHasMoreDataToLoad(false);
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
                        view = AdListHolder.createAdView(owner.host);
                    }
                    // the ad row goes two rows below the current end of the list
                    if (view != null) {
                        owner.wrapperAdapter.headers.put(startIndex + 2, new SectionedHeaderAdapter.HeaderItem(view, startIndex + 2));
                        size++;
                    }
                }
                owner.songs.addAll(result.second);
                owner.wrapperAdapter.notifyItemRangeInserted(startIndex, size);
            } else {
                owner.wrapperAdapter.headers.clear();
                owner.songs.clear();
                int startIndex = owner.wrapperAdapter.getItemCount();
                if (result.second.size() > 4) {
                    View view = AdManager.takeNativeAdView();
                    if (view == null && PlayerSettings.getInstance().isActive()) {
                        view = AdListHolder.createAdView(owner.host);
                    }
                    if (view != null) {
                        owner.wrapperAdapter.headers.put(startIndex + 2, new SectionedHeaderAdapter.HeaderItem(view, startIndex + 2));
                    }
                }
                owner.songs.addAll(result.second);
                owner.wrapperAdapter.notifyDataSetChanged();
            }
            if (owner.nextPage != null) {
                if (owner.loadMoreController == null) {
                    RecyclerView rv = owner.recyclerView;
                    if (rv != null) {
                        owner.loadMoreController = com.paginate.Paginate.with(rv, owner.scrollListener).setLoadingTriggerThreshold(5).addLoadingListItem(true).build();
                    }
                }
                if (owner.loadMoreController != null) {
                    owner.loadMoreController.setHasMoreDataToLoad(true);
                }
                owner.loading = false;
                owner.hasMore = false;
            } else {
                if (owner.loadMoreController == null) return;
                owner.loadMoreController.setHasMoreDataToLoad(false);
                owner.loading = false;
                owner.hasMore = true;
            }
        }
    }
}
