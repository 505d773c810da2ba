package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AdManager;
import app.chart.PlayerSettings;
import app.player.TestPlayer;
import app.ui.search.SearchTabFragment;
import app.ui.search.results.SearchResultFragment;
import app.ui.search.results.SongsConsumer;
import media.extractor.base.api.stream.AudioItem;
import media.extractor.base.api.stream.TrackItem;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class SongOptionsJobTest {

    /**
     * The private field "active" is set by reflection together with autoPlay; renaming the field
     * makes this fail at run time.
     */
    static void setOnline(boolean on) throws Exception {
        Field active = PlayerSettings.class.getDeclaredField("active");
        active.setAccessible(true);
        active.set(PlayerSettings.getInstance(), on);
        PlayerSettings.getInstance().autoPlay = on;
    }

    /**
     * The id is also the last part of the watch URL, so shown.mediaId can be checked against it.
     */
    static SongInfo song(String id, String name, String tag) {
        SongInfo song = new SongInfo();
        song.setSongId(id);
        song.setSongName(name);
        song.u(tag);
        song.v("https://www.youtube.com/watch?v=" + id);
        return song;
    }

    /**
     * Runs the main-looper work already due; unlike idleFor it does not advance the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void freshPlayer() {
        TestPlayer.reset();
    }

    /**
     * The online flag and the native ad pool are static too, so they are put back after each test.
     */
    @After
    public void reset() throws Exception {
        setOnline(false);
        AdManager.nativeAdViews.clear();
        // the player, the event bus and the prefs are process-wide
        TestPlayer.reset();
    }

    /**
     * A row click opens SongOptionsDialog as a fragment tagged with its class name; a row that is
     * not laid out gives a NullPointerException here.
     */
    private static View openOptions(SearchActivity activity, SearchResultFragment page, int row) {
        page.recyclerView.getLayoutManager().findViewByPosition(row).performClick();
        idle();
        SongOptionsDialog dialog = (SongOptionsDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SongOptionsDialog.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        return dialog.contentView;
    }

    @Test
    public void searchRowOpensTheSongOptionsWhoseButtonsPlayOpenTheVideoOrStopAtTheDownloadCheck() throws Exception {
        setOnline(true);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        // The first pager page holds the song results.
        SearchResultFragment page = tabs.pagerAdapter.fragments.get(0);
        // the search stand-ins find nothing: the page is handed its rows
        SongInfo video = song("v1", "Video song", "msv_ysmic_musdic");
        SongInfo plain = song("p1", "Plain song", "");
        // SongsConsumer takes the rows as a search answer; row 0 has the tag "msv_ysmic_musdic"
        // and row 1 an empty tag.
        new SongsConsumer(page).accept(new ArrayList<>(Arrays.asList(video, plain)));
        idle();

        // no native ad loads (blank unit ids); one the test pools shows in the dialog, once
        MaxNativeAdView ad = new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(R.layout.fp).build(), activity);
        // The pooled ad is taken out when the dialog shows it, so the pool is empty afterwards and
        // a later dialog gets none.
        AdManager.nativeAdViews.add(ad);
        View options = openOptions(activity, page, 0);
        assertEquals("Video song", ((TextView) options.findViewById(R.id.a1m)).getText().toString());
        ViewGroup slot = options.findViewById(R.id.hu);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertSame(ad, slot.getChildAt(0));
        assertEquals(0, AdManager.nativeAdViews.size());
        // a31 shows only for a row carrying that tag; row 1, with an empty tag, hides it.
        assertEquals(View.VISIBLE, options.findViewById(R.id.a31).getVisibility());
        options.findViewById(R.id.a31).performClick();
        idle();
        // a31 starts GMusicYTActivity with the song, whose id, name and watch URL come through
        // intact.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GMusicYTActivity.class.getName(), started.getComponent().getClassName());
        SongInfo shown = started.getParcelableExtra("");
        assertEquals("v1", shown.songId);
        assertEquals("Video song", shown.songName);
        assertEquals("https://www.youtube.com/watch?v=v1", shown.mediaId);

        options = openOptions(activity, page, 1);
        assertEquals(View.GONE, options.findViewById(R.id.a31).getVisibility());
        // u6 plays from the tapped row, so the whole result list becomes the queue, with the
        // tapped song current.
        options.findViewById(R.id.u6).performClick();
        idle();
        // the row's whole list is queued from that song
        assertEquals(plain, PlayerManager.getInstance().getCurrentSong());
        // Compared with equals, so the queue must hold these songs in search order.
        assertEquals(Arrays.asList(video, plain), PlayerManager.getInstance().getPlayList());

        // download: the storage permission's name is blank, so the check fails
        options = openOptions(activity, page, 1);
        options.findViewById(R.id.i4).performClick();
        idle();
        assertEquals(activity.getString(R.string.cv), ShadowToast.getTextOfLatestToast().toString());

        options = openOptions(activity, page, 1);
        options.findViewById(R.id.kr).performClick();
        // No idle is needed because the share chooser starts at once; it starts from the
        // application context, not from the activity.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
    }

    @Test
    public void videoDownloadPickerShowsTheFailedLookupAndItsDownloadButtonTakesTheCheckedList() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SongInfo video = song("v2", "Video song", "msv_ysmic_musdic");
        AdSongPicker picker = new AdSongPicker(activity, video);
        picker.showDialog();
        // The lookup answers off the main thread, so each round sleeps in real time and advances
        // the looper, giving up after 500 rounds of 10 ms.
        for (int i = 0; i < 500 && picker.errorView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // no extractor answers here: the error state and "try again"
        assertEquals(View.VISIBLE, picker.errorView.getVisibility());
        assertEquals(activity.getString(R.string.nh), picker.statusText.getText().toString());

        // with the audio list checked, the first (download) button takes its first entry
        picker.results = new Pair<>(
                Arrays.asList(new AudioItem("a0", "http://audio/0", true, null, null, 0, null, null, null),
                        new AudioItem("a1", "http://audio/1", true, null, null, 0, null, null, null)),
                Arrays.asList(new TrackItem("t0", "http://video/0", true, null, null, null, false, null, null, null),
                        new TrackItem("t1", "http://video/1", true, null, null, null, false, null, null, null)));
        // refreshFirstButtons reads the results again: with both lists filled, prevButton shows
        // and nextButton stays invisible.
        AdSongPicker.refreshFirstButtons(picker);
        assertEquals(View.VISIBLE, picker.prevButton.getVisibility());
        assertEquals(View.INVISIBLE, picker.nextButton.getVisibility());
        // What a press writes to g_4 and m depends on which list is checked: the audio list gives
        // entry 0, the video list entry 1.
        picker.prevButton.performClick();
        assertEquals("http://audio/0", video.g_4);
        assertFalse(video.m);
        // with the video list checked, it takes the second entry
        picker.primaryRadio.setChecked(true);
        picker.prevButton.performClick();
        assertEquals("http://video/1", video.g_4);
        assertTrue(video.m);
    }
}
