package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetworkNoticeJobTest {

    @Test
    public void noticeHoldsBackAndLeavesForTheLauncherWhenNoVpnIsSeen() {
        // Clears the static field so nothing from another test in the same process is seen.
        GNetworkActivity.prefs = null;
        ActivityController<GNetworkActivity> controller = Robolectric.buildActivity(GNetworkActivity.class).create().start();
        GNetworkActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.g7).getVisibility());
        assertTrue(GNetworkActivity.isAccessGranted());
        // While the notice shows, back is swallowed.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // the connectivity service name is blank (GNetworkActivity:60): no VPN is ever seen
        controller.resume();
        // Resuming with no VPN seen finishes the notice and restarts from SplashActivity.
        assertTrue(activity.isFinishing());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        controller.pause().stop().destroy();
        // Access is reported as granted only while the activity lives; after destroy it reads
        // false.
        assertFalse(GNetworkActivity.isAccessGranted());
    }
}
