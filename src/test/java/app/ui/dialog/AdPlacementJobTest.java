package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdManager;
import app.player.TestPlayer;
import app.ui.search.SearchTabFragment;
import app.ui.search.results.SearchResultFragment;
import app.ui.search.results.SongsConsumer;

// J42: the ad unit ids are blank, so no native ad ever loads; one the test puts in the pool is shown
// in the song options dialog, once
@RunWith(RobolectricTestRunner.class)
public class AdPlacementJobTest {

    @After
    public void reset() throws Exception {
        AdManager.nativeAdViews.clear();
        SongOptionsJobTest.setOnline(false);
        TestPlayer.reset();
    }

    @Test
    public void nativeAdsStopAtTheBlankIdAndAPooledOneShowsInTheSongOptions() throws Exception {
        AdManager.lastCallTime = 0;
        assertNull(AdManager.takeNativeAdView());
        assertEquals(0, AdManager.loaderAdMap.size());

        SongOptionsJobTest.setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SongOptionsJobTest.idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        SearchResultFragment page = tabs.pagerAdapter.fragments.get(0);
        new SongsConsumer(page).accept(new ArrayList<>(Arrays.asList(SongOptionsJobTest.song("p1", "Plain song", ""))));
        SongOptionsJobTest.idle();

        MaxNativeAdView ad = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.fp).build(), App.appContext);
        AdManager.nativeAdViews.add(ad);
        page.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        SongOptionsJobTest.idle();
        SongOptionsDialog dialog = (SongOptionsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SongOptionsDialog.class.getName());
        ViewGroup slot = dialog.contentView.findViewById(R.id.hu);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertSame(ad, slot.getChildAt(0));
        assertEquals(0, AdManager.nativeAdViews.size());
    }
}
