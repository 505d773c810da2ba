package com.torritra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.ads.AdManager;
import lib.ads.data.AdInfo;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogJobTest {

    /**
     * Installs pkg with a main activity under a launcher filter, so a launch intent for pkg
     * resolves to pkg.Main.
     */
    private static void installWithLauncher(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void showsTheSetAdAndItsButtonOpensThePackage() {
        installWithLauncher("com.example.promo");
        AdInfo ad = new AdInfo();
        ad.package_name = "com.example.promo";
        ad.title = "Promo title";
        ad.description = "Promo text";
        assertTrue(AdManager.getInstance().canShow(ad));
        // The dialog reads adData when it is created, so it is set before the activity is built.
        GInsAdDialogActivity.adData = ad;

        GInsAdDialogActivity activity = Robolectric.buildActivity(GInsAdDialogActivity.class).setup().get();
        assertEquals("Promo title", ((TextView) activity.findViewById(R.id.n8)).getText().toString());
        assertEquals("Promo text", ((TextView) activity.findViewById(R.id.v0)).getText().toString());
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.v2)).getChildCount());

        // The v3 button starts the entry's launch intent and finishes the dialog.
        activity.findViewById(R.id.v3).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.promo", "com.example.promo.Main"), opened.getComponent());
        assertTrue(activity.isFinishing());
        // an opened entry is not offered again
        assertFalse(AdManager.getInstance().canShow(ad));
    }

    @Test
    public void nativeDialogWaitsForTheAdAndShowsWhatTheStoredCallbackGets() {
        // The test application must be the app's App class for this cast to hold.
        App app = (App) RuntimeEnvironment.getApplication();
        GMubsDialogActivity activity = Robolectric.buildActivity(GMubsDialogActivity.class).setup().get();
        // the placement id is blank: nothing loads, the close button stays hidden and back leaves
        assertSame(activity, app.callback);
        assertEquals(View.GONE, activity.findViewById(R.id.g5).getVisibility());
        assertEquals(0, activity.container.getChildCount());

        View adView = new View(activity);
        // Delivers a view through the callback the activity left on the app, as a finished load
        // would.
        app.callback.onLoadSuccess(adView);
        assertSame(adView, activity.container.getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.g5).getVisibility());
        // With an ad shown, back does not close the dialog; only the g5 button does.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.g5).performClick();
        assertTrue(activity.isFinishing());
        // Closing starts no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
