package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.search.SearchActivityPresenter;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotWatcherTest {

    @Test
    public void reportsAFreshScreenSizedImageOnceAndSkipsTheRest() {
        ScreenshotWatcher watcher = new SearchActivityPresenter(null).screenshotWatcher;
        // The screen is 1080 by 1920; images larger than that are skipped.
        ScreenshotWatcher.screenSize = new Point(1080, 1920);
        // startObserving sets startTime; images added before it are skipped.
        watcher.startObserving();
        long now = System.currentTimeMillis();

        watcher.handleImage("/shots/a.png", now, 1080, 1920);
        // The same path twice is kept only once.
        watcher.handleImage("/shots/a.png", now, 1080, 1920);
        assertEquals(1, watcher.recentPaths.size());
        watcher.handleImage("/shots/big.png", now, 2000, 3000);
        watcher.handleImage("/shots/before.png", watcher.startTime - 1, 1080, 1920);
        assertEquals(1, watcher.recentPaths.size());

        // Together with a.png this makes 21 paths; trimming five leaves 16.
        for (int n = 0; n < 20; n++) {
            watcher.handleImage("/shots/" + n + ".png", now, 100, 100);
        }
        // past 20 the five oldest are dropped, so the first one counts again
        assertEquals(16, watcher.recentPaths.size());
        assertFalse(watcher.recentPaths.contains("/shots/a.png"));

        // watching for 20 s: an image added 11 s ago is too old
        watcher.startTime = now - 20000L;
        watcher.handleImage("/shots/late.png", now - 11000L, 1080, 1920);
        assertFalse(watcher.recentPaths.contains("/shots/late.png"));
        watcher.stopObserving();
        assertTrue(watcher.recentPaths.isEmpty());
        // screenSize is static, so resetting it keeps it from leaking into other tests.
        ScreenshotWatcher.screenSize = null;
    }
}
