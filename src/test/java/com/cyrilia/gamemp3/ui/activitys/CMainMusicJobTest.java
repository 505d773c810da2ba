package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.model.ContentInfo;
import app.music.browse.DownloadedSongsFragment;
import app.music.browse.MusicListFragment;
import media.player.PlayerManager;
import app.QueryOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class CMainMusicJobTest {

    /** The device's media store, holding the songs a test puts in. */
    public static class SongStore extends QueryOnlyProvider {
        /**
         * Every query gets the same two rows, whatever the URI, projection or selection, so both
         * songs are listed without filtering.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA});
            cursor.addRow(new Object[]{"First.mp3", "7", "Ann", "/sdcard/Music/First.mp3"});
            cursor.addRow(new Object[]{"Second.mp3", "8", "Bob", "/sdcard/Music/Second.mp3"});
            return cursor;
        }
    }

    /**
     * Returns the first attached fragment of the given type, or null when none is attached yet.
     */
    private static <T extends Fragment> T page(CMainMusicActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void listsTheDeviceSongsAndATapPlaysOne() throws Exception {
        // "media" is the media store's authority, so the activity's audio queries reach SongStore.
        Robolectric.setupContentProvider(SongStore.class, "media");
        // The shadow player plays only sources with registered info: 180000 ms long, ready with no
        // delay.
        for (String path : Arrays.asList("/sdcard/Music/First.mp3", "/sdcard/Music/Second.mp3")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        CMainMusicActivity activity = Robolectric.buildActivity(CMainMusicActivity.class).setup().get();
        assertEquals("Songs", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Downloads", activity.binding.tabLayout.getTabAt(1).getText().toString());

        MusicListFragment songs = page(activity, MusicListFragment.class);
        // Waits up to 5 s for the background load; the idle then runs what it posted to the main
        // thread, so the adapter is filled before it is read.
        songs.songLoadTask.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        // The adapter's order need not match the cursor's, so titles are compared as a set and the
        // tap below is checked against the title at that row.
        for (ContentInfo song : songs.songAdapter.songs) {
            titles.add(song.title);
        }
        assertTrue(titles.containsAll(Arrays.asList("First.mp3", "Second.mp3")));
        assertEquals(2, titles.size());

        RecyclerView list = songs.binding.recyclerView;
        // A RecyclerView makes no view holders before measure and layout, and the lookup below
        // would return null. 720 x 1280 is tall enough for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PlayerManager player = PlayerManager.getInstance();
        assertEquals(titles.get(1), player.getCurrentSong().songName);
        assertTrue(player.isPlaying());
        // Stops the activity's pool and waits for it, so no background work runs on into the next
        // test.
        activity.threadPool.shutdown();
        assertTrue(activity.threadPool.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void remoteAndDownloadedListsStayEmpty() throws Exception {
        CMainMusicActivity activity = Robolectric.buildActivity(CMainMusicActivity.class).setup().get();
        // Shows the second tab so its page is created and attached before it is looked up.
        activity.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        DownloadedSongsFragment downloads = page(activity, DownloadedSongsFragment.class);
        // The load finishes first, then the pool is drained, and only then is the main looper run,
        // so every posted result is applied before the counts are read.
        downloads.loadTask.get(5, TimeUnit.SECONDS);
        activity.threadPool.shutdown();
        assertTrue(activity.threadPool.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();

        // the downloads table name is blank; the remote list's URL is blank
        assertEquals(0, downloads.adapter.getItemCount());
        assertEquals(0, activity.listAdapter.getItemCount());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
