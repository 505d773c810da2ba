/*
 * Applies a loaded page on the main thread. It hides the spinner and shows the list, then either
 * replaces the list for a fresh search or appends a page, and finally sets up or updates paging. A
 * page of more than four songs gets one ad row two positions past where the page starts, taken
 * from the ad cache or built when the player setting is active. Nothing happens once the fragment
 * is detached.
 */
package app.ui.search.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.song.adapter.SectionedHeaderAdapter;

import com.cyrilia.gamemp3.ui.view.LoadingEmptyView;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;

public final class SongsConsumer implements io.reactivex.functions.Consumer<ArrayList<SongInfo>> {
        public final SearchResultFragment fragment;

        public SongsConsumer(SearchResultFragment fragment) {
            this.fragment = fragment;
        }


        @Override
        public final void accept(ArrayList<SongInfo> list) {
            SearchResultFragment fragment = this.fragment;

            if (fragment.isAdded()) {
                if (fragment.loadingView != null) {
                    LoadingEmptyView loadingEmptyView = fragment.loadingView;
                    loadingEmptyView.emptyView.setVisibility(View.GONE);
                    loadingEmptyView.progressBar.setVisibility(View.GONE);
                    loadingEmptyView.progressBar.hide();
                }
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                }
                // A fresh search replaces everything and redraws all rows; a paged result is
                // appended with a range insert.
                if (fragment.loadRequested) {
                    fragment.loadRequested = false;
                    // Old headers, including earlier ad rows, and the old songs are dropped first,
                    // so the ad row's place counts from the new list.
                    fragment.adapter.headers.clear();
                    fragment.songs.clear();
                    // Counted after both clears, so it reflects the wrapper with no songs or
                    // headers. If that count is 0, a list of 6 songs puts the ad at position 2,
                    // the third row.
                    final int insertPosition = fragment.adapter.getItemCount();

                    // Lists of four or fewer songs get no ad row.
                    if (list.size() > 4) {
                        View ad = AdManager.takeNativeAdView();
                        // A cached ad view is used first; a new one is built only when none is
                        // cached and the player setting is active.
                        if (ad == null) {
                            if (PlayerSettings.getInstance().isActive()) {
                                ad = AdListHolder.createAdView(fragment.host);
                            }
                        }
                        if (ad != null) {
                            fragment.adapter.headers.put(insertPosition + 2,
                                    new SectionedHeaderAdapter.HeaderItem(ad, 2));
                        }
                    }

                    fragment.songs.addAll(list);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // The count before appending is where the new rows start. With 20 rows shown
                    // and a page of 10 plus an ad, the ad is keyed at 22, and 11 rows are reported
                    // inserted from 20.
                    final int insertPosition = fragment.adapter.getItemCount();
                    int insertItemCount = list.size();
                    if (list.size() > 4) {
                        View ad = AdManager.takeNativeAdView();
                        if (ad == null) {
                            if (PlayerSettings.getInstance().isActive()) {
                                ad = AdListHolder.createAdView(fragment.host);
                            }
                        }
                        if (ad != null) {
                            fragment.adapter.headers.put(insertPosition + 2, new SectionedHeaderAdapter.HeaderItem(ad, insertPosition + 2));
                            // Counting the ad row makes the inserted range cover the songs plus
                            // the ad.
                            ++ insertItemCount;
                        }
                    }
                    fragment.songs.addAll(list);
                    fragment.adapter.notifyItemRangeInserted(insertPosition, insertItemCount);
                }

                // With more pages, the pager is built once on the live list, then told that more
                // data remains, and loading is cleared.
                if (fragment.hasMorePages()) {
                    if (fragment.loadMoreHelper == null) {
                        RecyclerView recyclerView = fragment.recyclerView;
                        if (recyclerView != null) {
                            // load-more paging: trigger threshold 2, with a loading row
                            com.paginate.Paginate.Callbacks loadMoreListener = fragment.loadMoreListener;
                            fragment.loadMoreHelper = com.paginate.Paginate.with(recyclerView, loadMoreListener).setLoadingTriggerThreshold(2).addLoadingListItem(true).build();
                        }
                    }
                    // If recyclerView was null the helper stays null; a later page with the list
                    // builds it.
                    if (fragment.loadMoreHelper != null) {
                        fragment.loadMoreHelper.setHasMoreDataToLoad(true);
                    }
                    fragment.isLoading = false;
                    fragment.noMore = false;
                } else if (fragment.loadMoreHelper != null) {
                    fragment.loadMoreHelper.setHasMoreDataToLoad(false);
                    fragment.isLoading = false;
                    fragment.noMore = true;
                }
            }
        }
    }
