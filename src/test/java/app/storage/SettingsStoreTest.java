package app.storage;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.os.Environment;

import com.cyrilia.gamemp3.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;

import app.model.PlaybackParams;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Before
    public void freshPrefs() {
        // Dropping the singleton makes each test read the preferences afresh.
        PrefsManager.instance = null;
    }

    // From API 30 the download folder is the app's own Music folder, whatever the preference holds
    @Test
    public void storageDirIsTheAppsMusicFolder() {
        // A stored folder that the result must ignore.
        PrefsManager.getInstance(App.instance).put("", "/somewhere/else");
        assertEquals(App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath(),
                SettingsStore.getStorageDir());
    }

    // On Android 10 a shared folder readable but not writable (/proc/sys, even for root) gives way to the Music folder
    @Test
    public void unwritableSharedFolderFallsBackToTheAppsMusicFolder() {
        String music = App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/proc/sys"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is patched to 29 and restored in finally, so other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertEquals(music, SettingsStore.getStorageDir());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    // The theme config is JSON on the blank key; nothing there, or a value of another type, gives the default
    @Test
    public void configIsReadFromJsonAndFallsBackToTheDefault() {
        PrefsManager.getInstance(App.instance).put("", "{\"trackIndex\":104,\"volume\":0.5,\"speed\":0.8}");
        PlaybackParams config = SettingsStore.getConfig();
        assertEquals(104, config.trackIndex);
        assertEquals(0.5f, config.volume, 0f);
        assertEquals(0.8f, config.speed, 0f);

        PrefsManager.getInstance(App.instance).put("", Boolean.TRUE);
        // 100 is the default trackIndex.
        assertEquals(100, SettingsStore.getConfig().trackIndex);
    }
}
