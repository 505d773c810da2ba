package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.storage.PrefsManager;
import app.QueryOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class LocalSongsJobTest {

    // the device's media store: one song, whose file the test writes
    public static class MediaProvider extends QueryOnlyProvider {
        /**
         * The fields are static because Robolectric creates the provider instance itself, so the
         * test can only reach these values through the class.
         */
        static int queries;
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Glide's album-art loads from earlier tests may still ask for image thumbnails
            if (uri.getPath().contains("/audio/")) {
                queries++;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA});
            // The row points at the file the test writes, so any scan that reads it would find a
            // real file.
            cursor.addRow(new Object[]{7L, "Morning", "Band", path});
            return cursor;
        }
    }

    @Before
    public void freshPrefs() {
        // Drops the shared instance left over from earlier tests, so stored values from those
        // tests are not reused.
        PrefsManager.instance = null;
    }

    // ScanLocalSongsTask:35 checks a blank permission name, which is never granted, even with
    // the real storage permissions granted; the media store is not even asked
    @Test
    public void localTabStaysEmptyAtTheBlankPermissionName() throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/morning.mp3");
        song.getParentFile().mkdirs();
        // Writing a few bytes makes the file exist at the path the cursor reports.
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{1, 2, 3});
        }
        MediaProvider.queries = 0;
        MediaProvider.path = song.getPath();
        // Registered under the media store's authority, so the app's media queries reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalMusicFragment tab = (LocalMusicFragment) activity.homeFragment.pagerAdapter.getItem(0);
        assertTrue(tab.isAdded());
        // The loop sleeps and drains the main looper 50 times, about 500 ms in all, so work posted
        // back from other threads gets to run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Zero audio queries shows the scan stopped before it reached the media store.
        assertEquals(0, MediaProvider.queries);
        assertEquals(0, tab.songs.size());
        assertEquals(0, tab.binding.indexList.getAdapter().getItemCount());
    }
}
