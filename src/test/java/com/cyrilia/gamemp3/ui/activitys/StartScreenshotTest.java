package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.storage.PrefsManager;

/**
 * Starts the app from its launcher activity on a fresh install, taps through the welcome panel as a
 * first-time user does, checks that the offline main screen with its two tabs opens, and saves both
 * screens as PNGs: target/start-welcome.png, target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenshotTest {

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Draws the laid-out decor view at its own size. With the class qualifiers, 360x640 dp at
     * xhdpi (2x), that is 720x1280 px. A zero width or height makes createBitmap throw. The path
     * is relative to the working directory, and target/ must exist or FileOutputStream throws.
     */
    private static void save(Activity activity, String file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startTheApp() throws Exception {
        // Cleared prefs make this a first launch, so the welcome panel is shown.
        PrefsManager.getInstance(App.appContext).prefs.edit().clear().commit();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The same 1100 ms the splash tests use for the start button to become clickable.
        idleFor(1100);
        save(screen, "target/start-welcome.png");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gb).getVisibility());
        screen.findViewById(R.id.z5).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CMainMusicActivity.class.getName(), next.getComponent().getClassName());
        CMainMusicActivity main = Robolectric.buildActivity(CMainMusicActivity.class, next).setup().get();
        assertEquals(2, main.binding.tabLayout.getTabCount());
        // let its song lists load (on its thread pool) before the shot
        main.threadPool.shutdown();
        assertTrue(main.threadPool.awaitTermination(5, TimeUnit.SECONDS));
        // A further second of main-looper time lets the results posted back from the pool draw
        // before the shot.
        idleFor(1000);
        save(main, "target/start.png");
    }
}
