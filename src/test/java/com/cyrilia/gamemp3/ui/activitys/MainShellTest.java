package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.view.GravityCompat;

import java.time.Duration;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.DrawerBinding;
import app.music.browse.HomeFragment;
import app.storage.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Runs before and after each test so preference values, the blank key included, never carry
     * from one test to the next. It uses commit rather than apply so the clear is finished before
     * the activity reads them.
     */
    @Before
    @After
    public void freshPrefs() {
        PrefsManager.getInstance(App.appContext).prefs.edit().clear().commit();
    }

    /**
     * Depth-first search for the first Button whose text matches exactly. It returns null when
     * nothing matches.
     */
    static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = button(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The Downloads page's first folder scan writes a Boolean on the blank key, on a worker thread.
    static void awaitFolderScan() throws InterruptedException {
        SharedPreferences prefs = PrefsManager.getInstance(App.appContext).prefs;
        // Polls at most 100 times at 50 ms, about 5 s in all. Only a Boolean counts, because the
        // same key later holds the int tab index.
        for (int i = 0; i < 100 && !(prefs.getAll().get("") instanceof Boolean); i++) {
            Thread.sleep(50);
        }
        // Fails if the scan never finished in time or wrote false.
        assertEquals(Boolean.TRUE, prefs.getAll().get(""));
    }

    private static DrawerBinding drawer(MainActivity main) {
        return (DrawerBinding) main.homeFragment.binding;
    }

    /**
     * Fires the drawer item and drains the main looper so posted work runs. It then reports the
     * started activity's class name. If the intent has no component, as with a chooser, it reports
     * the action, and it reports null if nothing started.
     */
    private static String drawerItem(MainActivity main, int id) {
        drawer(main).navigationView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void loadsHomeWithTheFourOfflineTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        assertSame(home, main.getSupportFragmentManager().findFragmentById(R.id.gb));
        DrawerBinding binding = drawer(main);
        String[] titles = {"Music", "Downloads", "Playlists", "Folders"};
        assertEquals(titles.length, binding.tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], binding.tabs.getTabAt(i).getText().toString());
        }
        // search and rate are online-only
        assertFalse(binding.toolbar.getMenu().findItem(R.id.ce).isVisible());
        assertFalse(binding.navigationView.getMenu().findItem(R.id.c_).isVisible());
        // the last tab is saved on the blank key, over the folder scan's flag
        awaitFolderScan();
        binding.viewPager.setCurrentItem(3);
        // 3 is the index of "Folders".
        assertEquals(3, PrefsManager.getInstance(App.appContext).getInt("", 0));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(EqualizerActivity.class.getName(), drawerItem(main, R.id.bx));
        assertEquals(GThemeActivity.class.getName(), drawerItem(main, R.id.co));
        assertEquals(Intent.ACTION_CHOOSER, drawerItem(main, R.id.ci));
        assertFalse(main.isFinishing());
        // This item is checked by the activity finishing, not by what it starts.
        drawerItem(main, R.id.sc);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenFinishes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Opened without animation so the drawer is fully open before back is pressed.
        drawer(main).drawerLayout.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // the drawer slides shut: advance the clock and let it settle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves the settling drawer to its end position before the open check.
        drawer(main).drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer(main).drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        // With the drawer shut, the second back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedActivityKeepsItsHomeFragment() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Same ordering as in the tab test: the scan's Boolean must land before tab 1 is saved.
        awaitFolderScan();
        drawer(controller.get()).viewPager.setCurrentItem(1);
        // The rebuilt activity must hand back the restored fragment at R.id.gb, not a second
        // instance, and the pager must come back on tab 1.
        controller.recreate();
        MainActivity main = controller.get();
        assertNotNull(main.homeFragment);
        assertSame(main.homeFragment, main.getSupportFragmentManager().findFragmentById(R.id.gb));
        assertEquals(1, drawer(main).viewPager.getCurrentItem());
    }

    @Test
    public void storagePromptStopsAtTheBlankPermissionName() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Found by its visible text, so a change to the button label breaks this lookup.
        Button allow = button(prompt.getWindow().getDecorView(), "Allow");
        // The click is expected to throw IllegalArgumentException. Reaching fail means the request
        // went through.
        try {
            allow.performClick();
            fail("a blank permission name was requested");
        } catch (IllegalArgumentException expected) {
        }
    }
}
