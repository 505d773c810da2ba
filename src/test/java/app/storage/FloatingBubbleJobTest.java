package app.storage;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.cyrilia.gamemp3.ui.activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import app.player.TestPlayer;
import media.player.PlayerManager;
import ui.anim.FloatingWindow;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleJobTest {

    @Before
    public void setUp() {
        TestPlayer.reset();
        FloatingPlayerManager.instance = null;
        // Overlay permission is granted so the bubble is allowed to attach its windows.
        ShadowSettings.setCanDrawOverlays(true);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up use the same point, so the view sees no movement between them.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Lets the click handlers posted to the main looper run.
        idle();
    }

    static void tapSlot(FloatingWindow window, int slot) {
        Rect rect = new Rect();
        // layoutRect fills rect with the bounds of the given slot; tapping its centre hits that
        // slot.
        window.view.layoutRect(slot, rect);
        tap(window.view, rect.centerX(), rect.centerY());
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static List<View> overlay() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        // The views currently added to the window manager, which include the bubble's overlay
        // windows.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Plays a song, opens and closes the full player: the bubble shows, as the app wires it. */
    static FloatingWindow showBubble() {
        TestPlayer.playQueue("a", "b");
        // Creating and then destroying the full player is what brings up the bubble; 500 ms lets
        // its delayed show run.
        Robolectric.buildActivity(GMusicPlayerActivity.class).setup().pause().stop().destroy();
        idleFor(500);
        return FloatingPlayerManager.getInstance().floatingWindow;
    }

    @Test
    public void bubbleShowsAfterThePlayerClosesExpandsTogglesPlaybackAndCloses() {
        FloatingWindow window = showBubble();
        assertTrue(window.attached);
        assertTrue(window.isShowing);
        assertTrue(overlay().contains(window.container));
        assertTrue(overlay().contains(window.closeButton));

        // a tap docks the bubble at the nearer edge and expands the panel across the screen
        tap(window.container, window.width, window.width);
        // 1500 ms covers the docking and expanding animation.
        idleFor(1500);
        assertTrue(FloatingPlayerManager.getInstance().isExpanded);
        assertTrue(overlay().contains(window.view));
        // An x of 0 puts the panel at the left screen edge.
        assertEquals(0, ((WindowManager.LayoutParams) window.view.getLayoutParams()).x);

        // Slot 2 toggles between play and pause, slot 3 skips to the next song, and slot 0 closes
        // the bubble.
        tapSlot(window, 2);
        assertFalse(PlayerManager.getInstance().isPlaying());
        tapSlot(window, 2);
        assertTrue(PlayerManager.getInstance().isPlaying());
        tapSlot(window, 3);
        assertEquals("b", PlayerManager.getInstance().getCurrentSong().songId);

        tapSlot(window, 0);
        // Closing finishes after a delay; 500 ms lets both windows be removed.
        idleFor(500);
        assertFalse(window.attached);
        assertTrue(overlay().isEmpty());
    }

    @Test
    public void backInMainCollapsesTheExpandedBubbleBeforeFinishing() {
        FloatingWindow window = showBubble();
        tap(window.container, window.width, window.width);
        idleFor(1500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(overlay().contains(window.view));

        // The first back press only collapses the panel, and the activity keeps running.
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());
        assertFalse(FloatingPlayerManager.getInstance().isExpanded);
        assertFalse(overlay().contains(window.view));
        assertTrue(overlay().contains(window.container));

        // With nothing expanded, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBubbleStopsAtItsBlankPositionKeyWhileTheSplashFlagHoldsIt() {
        // the splash's first-run flag and the bubble's position share the blank key of one file
        PrefsManager.getInstance(App.appContext).put(SettingsStore.sortKey, false);
        TestPlayer.playQueue("a");
        try {
            FloatingPlayerManager.getInstance().setFloatingShown(true);
            fail("the position read should fail on the flag");
        } catch (ClassCastException expected) {
            // FloatingPlayerManager:267 reads an int where the Boolean is
        }
        // The failure comes before any view is added, so the overlay stays empty.
        assertTrue(overlay().isEmpty());
    }
}
