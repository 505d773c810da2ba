package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.chart.PlayerSettings;
import app.search.SearchActivityPresenter;
import app.storage.PrefsManager;
import app.ui.search.CloudSongListLoader;
import app.ui.search.LocalSongListLoader;
import app.ui.search.SearchTabFragment;
import app.ui.search.results.SearchResultFragment;

@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    // Online mode and the result pages come from remote data; the test sets them as that data would.
    static void setOnline(boolean on) throws Exception {
        Field active = PlayerSettings.class.getDeclaredField("active");
        active.setAccessible(true);
        active.set(PlayerSettings.getInstance(), on);
        PlayerSettings.getInstance().autoPlay = on;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void freshPrefs() {
        // the preference holder is process-wide; the search tab index sits on its blank key (S1)
        PrefsManager.instance = null;
    }

    @After
    public void offline() throws Exception {
        setOnline(false);
    }

    @Test
    public void submittedSearchReachesTheResultPagesWhichShowTheFailedState() throws Exception {
        setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        assertEquals(4, tabs.pagerAdapter.getCount());
        SearchResultFragment cloud = tabs.pagerAdapter.fragments.get(0);
        SearchResultFragment local = tabs.pagerAdapter.fragments.get(1);
        assertTrue(cloud instanceof CloudSongListLoader);
        assertTrue(local instanceof LocalSongListLoader);

        // what the search view calls on submit (typing would also ask the suggest server)
        activity.onQueryTextSubmit("some song");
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
        assertEquals(null, tabs.pagerAdapter);
        activity.onQueryTextSubmit("some song");
        assertEquals("some song", ((SearchActivityPresenter) activity.getPresenter()).keyword);
    }
}
