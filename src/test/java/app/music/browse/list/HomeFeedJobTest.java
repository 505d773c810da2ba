package app.music.browse.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.chart.ChartLoader;
import app.chart.PlayerSettings;
import app.model.SongSheet;
import app.song.adapter.SectionedHeaderAdapter;
import app.player.TestPlayer;
import app.music.core.data.ChartLoadTask;
import core.storage.cache.CacheStore;
import me.yokeyword.fragmentation.SupportActivity;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    /**
     * Online mode is the private field active of the PlayerSettings singleton. It has no setter,
     * so it is set by reflection and turned off again after each test.
     */
    static void setOnline(boolean on) throws Exception {
        Field active = PlayerSettings.class.getDeclaredField("active");
        active.setAccessible(true);
        active.set(PlayerSettings.getInstance(), on);
    }

    /**
     * Polls up to 500 × 10 ms, about 5 s: background work runs in real time while the main clock
     * moves 10 ms per round. Fails if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void reset() throws Exception {
        // Online mode and the static chart sheets would otherwise carry into the next test.
        setOnline(false);
        ChartLoader.cachedSheets = null;
        // the player, the event bus and the prefs are process-wide
        TestPlayer.reset();
        // the cache outlives a test (one store per process)
        for (String key : new String[]{"enus", "enus200", "enus60", "250n1", "250a1"}) {
            CacheStore.getInstance(App.appContext).remove(key);
        }
    }

    @Test
    public void homeFeedShowsTheChartCacheAndItsGridOpensAnOnlineListThatPlays() throws Exception {
        setOnline(true);
        // the chart answers as the cache holds them; every JSON key in the code is blank
        CacheStore cache = CacheStore.getInstance(App.appContext);
        // Each entry's name sits under blank keys; enus gives the banner its one entry, b1.
        cache.put("enus", "{\"\":{\"\":[{\"\":\"b1\"}]}}");
        cache.put("enus200", "{\"\":{\"\":[{\"\":\"n1\"},{\"\":\"n2\"}]}}");
        cache.put("enus60", "{\"\":{\"\":[{\"\":\"p1\"}]}}");
        // The list of an entry is cached under 250 plus its name: 250n1 is n1's list, one song
        // with the cover "cover".
        cache.put("250n1", "{\"\":{\"\":[{\"\":{\"\":\"cover\"}}]}}");
        // the chart task has run (MainActivity starts it)
        new ChartLoadTask().run();

        // MainActivity's page 0 in online mode; shown alone, because with online mode the other pages of
        // MainActivity stop at the shared blank preference key (SortConsumer:34)
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        HomeFragment feed = new HomeFragment();
        activity.loadRootFragment(android.R.id.content, feed);
        shadowOf(Looper.getMainLooper()).idle();
        // One section per cached chart; enus200 gives the new songs grid its two entries, n1 and
        // n2.
        waitFor(() -> feed.items.size() == 3);
        // banner (type 2), playlists grid (3), new songs grid (6)
        assertEquals(2, feed.items.get(0).type);
        assertEquals("b1", feed.items.get(0).list.get(0).name);
        assertEquals(3, feed.items.get(1).type);
        assertEquals(6, feed.items.get(2).type);
        assertEquals(2, feed.items.get(2).list.size());
        // The spinner clears after the sections arrive, so it is checked only once they are there.
        waitFor(() -> !feed.swipeRefresh.isRefreshing());

        // the new songs section's header opens the paged grid of new songs
        feed.recyclerView.scrollToPosition(2);
        // Position 2 must be laid out before its view can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View section = feed.recyclerView.getLayoutManager().findViewByPosition(2);
        assertEquals(activity.getString(R.string.ov), ((TextView) section.findViewById(R.id.title)).getText().toString());
        section.findViewById(R.id.qj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PagedCategoryFragment newSongs = (PagedCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PagedCategoryFragment.class.getName());
        waitFor(() -> newSongs.items.size() == 2);
        // a page came back: the next one is asked for when the grid is scrolled
        assertEquals(1, newSongs.page);
        assertNotNull(newSongs.paginator);

        // a tile of the new songs grid opens the online list of that entry
        RecyclerView grid = section.findViewById(R.id.v7);
        // The first tile is n1, the first entry under enus200.
        View tile = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("n1", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RemoteSongFragment list = (RemoteSongFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RemoteSongFragment.class.getName());
        assertNotNull(list);
        // n1's list is read from 250n1.
        waitFor(() -> list.items.size() == 1);
        assertEquals("cover", ((com.lzx.starrysky.SongInfo) list.items.get(0)).songCover);
        assertEquals(View.GONE, list.loadingView.getVisibility());

        // a row plays the list from that row
        list.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        // playMusic acts synchronously here; no idle is needed before the current song is checked.
        assertEquals(list.items.get(0), PlayerManager.getInstance().getCurrentSong());
    }
    @Test
    public void onlineListsPageUntilAnEmptyPageAndShowTheirEmptyViewWhenNothingCameBack() throws Exception {
        // a1's first page is read from 250a1.
        CacheStore.getInstance(App.appContext).put("250a1", "{\"\":{\"\":[{\"\":{\"\":\"cover\"}}]}}");
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RemoteSongFragment list = RemoteSongFragment.newInstance("a1", "Chart");
        activity.loadRootFragment(android.R.id.content, list);
        waitFor(() -> list.items.size() == 1);
        assertEquals("Chart", list.toolbar.getTitle().toString());
        assertNotNull(list.pager);
        // page 1 is not cached and its fetch fails: paging ends and the rows stay
        list.pagingCallback.onLoadMore();
        // The failed page 1 is what marks paging done; the row from page 0 is kept.
        waitFor(() -> list.pagingCallback.hasLoadedAllItems());
        assertEquals(1, list.items.size());
        assertEquals(View.GONE, list.emptyView.getVisibility());

        // a2 has no cache entry, so nothing comes back: the empty view shows and the loading view
        // hides.
        RemoteSongFragment empty = RemoteSongFragment.newInstance("a2", "Empty");
        activity.loadRootFragment(android.R.id.content, empty);
        waitFor(() -> empty.emptyView != null && empty.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.loadingView.getVisibility());

        // the artists page (MainActivity's page 1) lists server entries that only remote data fills
        app.music.browse.AlbumFragment artists = new app.music.browse.AlbumFragment();
        // Online mode is off in this test and nothing is cached, so the artists page ends empty.
        activity.loadRootFragment(android.R.id.content, artists);
        waitFor(() -> artists.emptyView != null && artists.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, artists.albums.size());
    }

    /**
     * One SheetItem per track name, in order; every other field keeps its default.
     */
    static SongSheet.SheetDetail album(String name, String... tracks) {
        SongSheet.SheetDetail album = new SongSheet.SheetDetail();
        album.name = name;
        album.songInfoList = new ArrayList<>();
        for (String track : tracks) {
            SongSheet.SheetItem item = new SongSheet.SheetItem();
            item.name = track;
            album.songInfoList.add(item);
        }
        return album;
    }

    // the top albums strip (type 12): a card bound again to an album with one track shows that track alone
    @Test
    public void albumCardReboundToAShortAlbumShowsOnlyItsTracks() throws Exception {
        SongSheet strip = new SongSheet();
        strip.type = 12;
        strip.name = "Top";
        // A has three tracks and B one, so rebinding A's card to B must clear the second and third
        // track rows.
        strip.list = new ArrayList<>(Arrays.asList(album("A", "a1", "a2", "a3"), album("B", "b1")));
        // The feed takes its sections from this static list without a chart load; reset() clears
        // it.
        ChartLoader.cachedSheets = new ArrayList<>(Arrays.asList(strip));
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        HomeFragment feed = new HomeFragment();
        activity.loadRootFragment(android.R.id.content, feed);
        // Waits until the strip is laid out, not just loaded, because its card views are read
        // next.
        waitFor(() -> feed.items.size() == 1 && feed.recyclerView.getChildCount() == 1);

        RecyclerView cards = feed.recyclerView.getChildAt(0).findViewById(R.id.v7);
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(0);
        assertEquals("a2", ((TextView) card.itemView.findViewById(R.id.xx)).getText().toString());
        // the card is recycled for album B
        cards.getAdapter().onBindViewHolder(card, 1);
        // Album B, at position 1, was bound into the holder that showed A, as recycling would: its
        // one track takes the first row and the other two must be blank.
        assertEquals("b1", ((TextView) card.itemView.findViewById(R.id.xw)).getText().toString());
        assertEquals("", ((TextView) card.itemView.findViewById(R.id.xx)).getText().toString());
        assertEquals("", ((TextView) card.itemView.findViewById(R.id.xy)).getText().toString());
    }

    // an online list with a header row on top: a song change its song adapter notifies rebinds that song's row
    @Test
    public void aSongChangeNotifiedUnderAHeaderRebindsThatSongsRow() throws Exception {
        CacheStore.getInstance(App.appContext).put("250a1", "{\"\":{\"\":[{\"\":{\"\":\"cover\"}}]}}");
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RemoteSongFragment list = RemoteSongFragment.newInstance("a1", "Chart");
        activity.loadRootFragment(android.R.id.content, list);
        waitFor(() -> list.items.size() == 1);
        // With one header on top, song 0 moves to position 1 of the outer adapter.
        list.itemAdapter.headers.put(100, new SectionedHeaderAdapter.HeaderItem(new View(activity), 0));
        list.itemAdapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        ((com.lzx.starrysky.SongInfo) list.items.get(0)).songName = "Renamed";
        // The change is notified on the inner adapter at inner position 0; the wrapper must map it
        // to row 1.
        list.itemAdapter.wrappedAdapter.notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("Renamed", ((TextView) row.findViewById(R.id.a1o)).getText().toString());
    }
}
