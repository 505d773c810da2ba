package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.torritra.SmallRecommend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.remote.core.RemoteFetcher;
import app.storage.PrefsManager;
import lib.ads.AdManager;
import lib.ads.data.AdInfo;

/** MainActivity in online mode: overlay prompt, remote fetch and chart preload, floating promo icon. */
@RunWith(RobolectricTestRunner.class)
public class MainOnlineJobTest {

    @Before
    public void online() throws Exception {
        // Prefs and the static chart flag outlive a test, so both are cleared. Each start must
        // then set the flag itself and find no stored answer.
        PrefsManager.getInstance(App.appContext).prefs.edit().clear().commit();
        App.chartTaskStarted = false;
        SplashJobTest.setOnline(true);
    }

    @After
    public void offline() throws Exception {
        // The online switch and the ad item are static too; resetting them keeps other tests
        // starting offline with no promo.
        PrefsManager.getInstance(App.appContext).prefs.edit().clear().commit();
        SplashJobTest.setOnline(false);
        AdManager.getInstance().source.item = null;
    }

    private static Dialog overlayPrompt() {
        // getShownDialogs keeps dialogs that were since dismissed, so only one still showing
        // counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(found, "draw over other apps", View.FIND_VIEWS_WITH_TEXT);
            if (dialog.isShowing() && !found.isEmpty()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void overlayPromptAllowStopsAtTheBlankSettingsIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // background jobs started: the remote fetch (blank URL) and the one chart preload
        assertTrue(App.chartTaskStarted);
        assertTrue(RemoteFetcher.lastFetchTime > 0);

        MainShellTest.button(overlayPrompt().getWindow().getDecorView(), "Allow").performClick();
        assertEquals("", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void overlayPromptCancelStoresItsOffSwitchOnTheBlankKey() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainShellTest.awaitFolderScan();
        MainShellTest.button(overlayPrompt().getWindow().getDecorView(), "Cancel").performClick();
        assertFalse(App.prefs.getBoolean("", true));

        // the next start reads it and asks no more, then stops where browse/HomeFragment reads that Boolean
        ShadowDialog.reset();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            fail("the main screen read the blank key");
        } catch (ClassCastException expected) {
            assertTrue(SplashJobTest.thrownIn(expected, "app.music.browse.HomeFragment"));
        }
        assertNull(overlayPrompt());
    }

    @Test
    public void promoIconShowsAndIsRecordedWhenOpened() {
        AdInfo item = new AdInfo();
        item.package_name = "com.example.promoted";
        AdManager.getInstance().source.item = item;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        SmallRecommend icon = content.findViewById(R.id.xp);
        icon.findViewById(R.id.v4).performClick();
        // Opening the promo records its package, removes the icon and stops the ad from being
        // offered again.
        assertTrue(PrefsManager.getInstance(App.appContext).prefs.contains("com.example.promoted"));
        assertNull(content.findViewById(R.id.xp));
        assertFalse(AdManager.getInstance().canShow(item));
    }
}
