package app.storage;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.cyrilia.gamemp3.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.PlaybackParams;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    // From API 30 the download folder is the app's own Music folder, whatever the preference holds
    @Test
    public void storageDirIsTheAppsMusicFolder() {
        PrefsManager.getInstance(App.instance).put("", "/somewhere/else");
        assertEquals(App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath(),
                SettingsStore.getStorageDir());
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
        assertEquals(100, SettingsStore.getConfig().trackIndex);
    }
}
