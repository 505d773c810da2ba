package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chart.PlayerSettings;
import app.storage.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    private SharedPreferences prefs;

    @Before
    @After
    public void freshPrefs() {
        prefs = PrefsManager.getInstance(App.appContext).prefs;
        prefs.edit().clear().commit();
    }

    /**
     * Only the private "active" flag is changed here, and autoPlay is left as is. Callers reset it
     * in a finally block.
     */
    static void setOnline(boolean online) throws Exception {
        Field active = PlayerSettings.class.getDeclaredField("active");
        active.setAccessible(true);
        active.setBoolean(PlayerSettings.getInstance(), online);
    }

    /**
     * True when any stack frame's class equals className exactly, as a fully qualified name.
     */
    static boolean thrownIn(Throwable error, String className) {
        for (StackTraceElement frame : error.getStackTrace()) {
            if (frame.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    // Every launch first asks for the storage permission under its hidden name: the request is denied.
    private static void permissionRequested(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so later checks see the next
        // start.
        Intent request = shadowOf(splash).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(new String[]{"U1wcEQkaAEsIV0AVChUADQoWHGUqKjI2OyAgZncqLSc/OzYsfWA5JCM="},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstLaunchShowsWelcomeAndTapOpensTheOfflineMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.gb).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.gc).getVisibility());
        permissionRequested(splash);
        View start = splash.findViewById(R.id.z5);
        assertFalse(start.isClickable());
        // the install referrer is asked for once: its flag is cleared at once
        assertFalse(prefs.getBoolean("QVYeEAI=", true));

        // Just past one second, the start button becomes clickable.
        idleFor(1100);
        assertTrue(start.isClickable());
        assertEquals(View.GONE, splash.findViewById(R.id.un).getVisibility());
        start.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CMainMusicActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the first-run flag is now a Boolean on the blank key
        assertFalse(prefs.getBoolean("", true));

        CMainMusicActivity main = Robolectric.buildActivity(CMainMusicActivity.class, next).setup().get();
        assertEquals(2, main.binding.tabLayout.getTabCount());
        // Stops the screen's pool and waits, so its tasks do not run on into the next test.
        main.threadPool.shutdown();
        assertTrue(main.threadPool.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void firstLaunchOnlineOpensMainActivity() throws Exception {
        setOnline(true);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            permissionRequested(splash);
            idleFor(1100);
            splash.findViewById(R.id.z5).performClick();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            setOnline(false);
        }
    }

    @Test
    public void laterLaunchOpensTheMainScreenAfterOneSecond() throws Exception {
        // False on the blank key marks a launch after the first.
        prefs.edit().putBoolean("", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.gc).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.gb).getVisibility());
        permissionRequested(splash);

        // Nothing has started at 900 ms but has by 1100 ms. The second launch shows it within 1000
        // ms, so the delay falls in (900, 1000] ms.
        idleFor(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CMainMusicActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Online, the same timed path leads to MainActivity instead.
        setOnline(true);
        try {
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            permissionRequested(again);
            idleFor(1000);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            setOnline(false);
        }
    }
}
