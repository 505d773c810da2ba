package app.music.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.databinding.DrawerBinding;
import app.storage.PrefsManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    // drawer `ch` pushes SettingsFragment; opening it reads the settings choice on the blank key
    // (SettingsFragment:129), which the Downloads tab's first scan has already set to a Boolean
    // (LocalSongManager:63): the read throws
    @Test
    public void settingsOpenFromTheDrawerAndStopAtTheBlankKey() {
        // Errors from the Downloads scan are swallowed, so only the settings read can fail this
        // test.
        RxJavaPlugins.setErrorHandler(error -> { });
        // The scan runs synchronously, so the Boolean is on the blank key before settings open.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerBinding drawer = (DrawerBinding) activity.homeFragment.binding;

        drawer.navigationView.getMenu().performIdentifierAction(R.id.ch, 0);
        try {
            // The transaction runs on idle and the read throws there; reaching fail() means the
            // read succeeded.
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (ClassCastException expected) {
            boolean atLine129 = false;
            // The stack check makes sure the ClassCastException was thrown by the settings read
            // and not by another cast.
            for (StackTraceElement frame : expected.getStackTrace()) {
                atLine129 |= frame.getClassName().equals(SettingsFragment.class.getName()) && frame.getLineNumber() == 129;
            }
            assertTrue(atLine129);
        }
        // The fragment was added before its read threw.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getName()) != null);
    }

    // the folder picker (request 102) answers with a "root" URI; the picked folder is stored
    // under its own key; a URI of any other tag is refused
    @Test
    public void pickedFolderIsDecodedFromTheRootUri() {
        // onActivityResult is called directly; the fragment is not attached.
        SettingsFragment settings = new SettingsFragment();
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Songs");
        String base = "content://" + RuntimeEnvironment.getApplication().getPackageName() + ".provider/root";

        settings.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.parse(base + folder.getPath())));
        assertEquals(folder.getPath(), PrefsManager.getInstance(RuntimeEnvironment.getApplication()).prefs
                .getString("Vl0PDQocBQEnQlMMCw==", null));

        try {
            // The same path under /other must throw IllegalArgumentException.
            settings.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.parse(base.replace("/root", "/other") + folder.getPath())));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
