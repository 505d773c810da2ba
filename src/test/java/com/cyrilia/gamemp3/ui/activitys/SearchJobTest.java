package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ads.AdManager;
import app.chart.PlayerSettings;
import app.search.SearchActivityPresenter;
import app.storage.PrefsManager;
import app.ui.search.CloudSongListLoader;
import app.ui.search.LocalSongListLoader;
import app.ui.search.SearchTabFragment;
import app.ui.search.results.SearchResultFragment;
import app.ui.search.results.SongsConsumer;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    // Online mode and the result pages come from remote data; the test sets them as that data would.
    static void setOnline(boolean on) throws Exception {
        // "active" is private, hence reflection. autoPlay is set to the same value. Both live on a
        // process-wide singleton, so @After turns them off again.
        Field active = PlayerSettings.class.getDeclaredField("active");
        active.setAccessible(true);
        active.set(PlayerSettings.getInstance(), on);
        PlayerSettings.getInstance().autoPlay = on;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep plus 10 ms of main-looper time, so callbacks posted
        // from worker threads get to run. It fails if done is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Songs named "song 0" up to "song count-1"; a count of 0 gives an empty list.
     */
    static ArrayList<SongInfo> songs(int count) {
        ArrayList<SongInfo> page = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SongInfo song = new SongInfo();
            song.setSongName("song " + i);
            page.add(song);
        }
        return page;
    }

    // a native ad in the pool, as a loaded one would be
    static View pooledAd(SearchActivity activity) {
        MaxNativeAdView ad = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.fp).build(), activity);
        // The pool is shared across tests and is cleared in @After.
        AdManager.nativeAdViews.add(ad);
        return ad;
    }

    @Before
    public void freshPrefs() {
        // the preference holder is process-wide; the search tab index sits on its blank key
        PrefsManager.instance = null;
    }

    @After
    public void offline() throws Exception {
        setOnline(false);
        AdManager.nativeAdViews.clear();
    }

    @Test
    public void submittedSearchReachesTheResultPagesWhichShowTheFailedState() throws Exception {
        setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        // Online there are four pages: index 0 is the cloud page and index 1 the local one.
        assertEquals(4, tabs.pagerAdapter.getCount());
        SearchResultFragment cloud = tabs.pagerAdapter.fragments.get(0);
        SearchResultFragment local = tabs.pagerAdapter.fragments.get(1);
        assertTrue(cloud instanceof CloudSongListLoader);
        assertTrue(local instanceof LocalSongListLoader);

        // what the search view calls on submit (typing would also ask the suggest server)
        activity.onQueryTextSubmit("some song");
        // Submitting updates both the presenter and the visible first page.
        assertEquals("some song", ((SearchActivityPresenter) activity.getPresenter()).keyword);
        assertEquals("some song", cloud.keyword);
        // the extractor stand-in finds nothing: the page shows its failed state
        waitFor(() -> cloud.loadingView.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.cz), cloud.loadingView.emptyView.getText().toString());
        assertEquals(0, cloud.songs.size());

        // another page runs the same search when it is shown
        tabs.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("some song", local.keyword);
        waitFor(() -> local.loadingView.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void offlineTheSearchScreenHasNoResultPages() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        // Offline no adapter is ever built, yet submitting still records the keyword on the
        // presenter.
        assertEquals(null, tabs.pagerAdapter);
        activity.onQueryTextSubmit("some song");
        assertEquals("some song", ((SearchActivityPresenter) activity.getPresenter()).keyword);
    }

    @Test
    public void aFreshSearchKeepsItsAdRowWhenTheNextPageAddsOne() throws Exception {
        setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        SearchResultFragment cloud = tabs.pagerAdapter.fragments.get(0);
        // the search stand-ins find nothing: the page is handed its results
        SongsConsumer results = new SongsConsumer(cloud);
        // Set before each fresh result set. An accept without it is taken as the next page of the
        // same search.
        cloud.loadRequested = true;
        // The pool is still empty here, so these six songs get no ad row.
        results.accept(songs(6));
        // a new search: five songs with an ad at row 2, then a next page of five with another ad
        View first = pooledAd(activity);
        cloud.loadRequested = true;
        results.accept(songs(5));
        pooledAd(activity);
        results.accept(songs(5));
        // Two headers: one from the fresh five-song search and one from its next page.
        assertEquals(2, cloud.adapter.headers.size());
        // Row 2's view type is the key of the header shown there. It must still hold the first ad,
        // not the one the next page took.
        assertSame(first, cloud.adapter.headers.get(cloud.adapter.getItemViewType(2)).view);
    }

    @Test
    public void aPageWithMoreArrivingWhileThePageHasNoListIsTaken() throws Exception {
        setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        CloudSongListLoader cloud = (CloudSongListLoader) tabs.pagerAdapter.fragments.get(0);
        // the search tabs' view is taken down: the pages stay added without their lists
        activity.getSupportFragmentManager().beginTransaction().detach(tabs).commitNow();
        assertTrue(cloud.isAdded());
        assertNull(cloud.recyclerView);
        // Even on the has-more path with no list, the songs must be kept and isLoading must end
        // false.
        cloud.hasMore = true;
        new SongsConsumer(cloud).accept(songs(3));
        assertEquals(3, cloud.songs.size());
        assertFalse(cloud.isLoading);
    }
}
