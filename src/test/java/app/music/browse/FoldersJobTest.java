package app.music.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.storage.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FoldersJobTest {

    @Before
    public void freshPrefs() {
        // Each test gets a new prefs singleton.
        PrefsManager.instance = null;
    }

    // FolderSongLoader:39 checks a blank permission name, never granted, so the test's folder
    // of songs is not listed; the spinner is still cleared after the load
    @Test
    public void foldersTabStaysEmptyAtTheBlankPermissionName() throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Road/a.mp3");
        song.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Both read permissions are granted, the older one and the audio one, so the empty list
        // comes from the blank name alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FolderListFragment tab = (FolderListFragment) activity.homeFragment.pagerAdapter.getItem(3);
        // The load runs on a background thread; each 10 ms sleep lets it run, and each idle runs
        // what it posted. 50 rounds give about half a second.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Advancing the main clock 600 ms also runs delayed posts before the spinner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(0, tab.folders.size());
        assertEquals(0, tab.recyclerView.getAdapter().getItemCount());
        assertFalse(tab.refreshLayout.isRefreshing());
    }
}
