package app.music.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.storage.PrefsManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DownloadsJobTest {

    private final List<Throwable> errors = new ArrayList<>();

    @Before
    public void setUp() {
        // Clearing the prefs singleton makes this test build a new one over its own application
        // context.
        PrefsManager.instance = null;
        // RxJava hands undeliverable errors to this handler instead of throwing them, so the sort
        // failure can be counted.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Trampoline runs io() work on the calling thread, so the scan finishes inside setup() and
        // the idle below.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // The RxJava handlers are global; resetting them keeps them out of the next test.
        RxJavaPlugins.reset();
    }

    // first open: the Music folder scan finds the test's file and writes it to FavoriteContract's
    // blank URI; reading the table back gives nothing, the scan leaves a Boolean on the blank
    // key and SortConsumer:34 reads that key as an int, so the list is never shown
    @Test
    public void downloadsTabScansTheMusicFolderAndStopsAtTheSortKey() throws Exception {
        // Only this file's path is checked below; three arbitrary bytes are enough for the file to
        // exist.
        File song = new File(Environment.getExternalStorageDirectory(), "Music/road.mp3");
        song.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{1, 2, 3});
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 of the home pager is the Downloads tab.
        PlaylistView tab = (PlaylistView) activity.homeFragment.pagerAdapter.getItem(1);

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        boolean written = false;
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            // Only an insert to the blank URI that carries this file's path counts, so other
            // inserts at startup cannot pass the check.
            if (insert.getUri().toString().isEmpty() && song.getPath().equals(insert.getContentValues().getAsString("path"))) {
                written = true;
            }
        }
        assertTrue(written);
        assertEquals(Boolean.TRUE, PrefsManager.getInstance(activity).prefs.getAll().get(""));
        // Exactly one error reached the handler, and RxJava wraps it, so the cast failure is its
        // cause.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getCause() instanceof ClassCastException);
        assertEquals(0, tab.recyclerView.getAdapter().getItemCount());

        // the empty state's icon opens the promo sheet; its button opens the promoted music app
        String pkg = "com.musicmp3.musictube.musicplayer.music";
        // The package needs an installed entry and a MAIN/LAUNCHER activity, or its launch intent
        // would not resolve to a component.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);

        tab.binding.emptyIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tb).performClick();
        assertFalse(sheet.isShowing());
        // The started intent must name the launcher activity registered above.
        assertEquals(launcher, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }
}
