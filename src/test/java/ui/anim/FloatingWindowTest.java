package ui.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.cyrilia.gamemp3.App;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import app.player.TestPlayer;
import app.storage.FloatingPlayerManager;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {

    /**
     * Each test starts from a reset player and a cleared manager singleton, with overlay drawing
     * allowed so the bubble can be added.
     */
    @Before
    public void setUp() {
        TestPlayer.reset();
        FloatingPlayerManager.instance = null;
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static FloatingWindow show() {
        TestPlayer.playQueue("a");
        FloatingPlayerManager.getInstance().setFloatingShown(true);
        // Lets the work posted on the main looper run before the window is read.
        idleFor(500);
        return FloatingPlayerManager.getInstance().floatingWindow;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static WindowManager.LayoutParams params(View view) {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    private static List<View> overlay() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Drags the bubble by dx, dy and lets it go there. */
    private static void drag(FloatingWindow window, float dx, float dy) {
        // Presses at (width, width), the bubble's centre in its own coordinates.
        float x = window.width;
        float y = window.width;
        touch(window.container, MotionEvent.ACTION_DOWN, x, y);
        touch(window.container, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(window.container, MotionEvent.ACTION_UP, x + dx, y + dy);
        // Lets the release settle before positions are read.
        idleFor(600);
    }

    private static void tapBubble(FloatingWindow window) {
        touch(window.container, MotionEvent.ACTION_DOWN, window.width, window.width);
        touch(window.container, MotionEvent.ACTION_UP, window.width, window.width);
        idleFor(1500);
    }

    @Test
    public void droppedOnTheCloseAreaTheBubbleIsRemovedAndTheManagerLetsGo() {
        FloatingWindow window = show();
        FloatingPlayerManager manager = FloatingPlayerManager.getInstance();
        assertTrue(EventBus.getDefault().isRegistered(manager));
        WindowManager.LayoutParams bubble = params(window.container);
        float x = window.width;
        float y = window.width;
        // the bubble's centre lies width from its window's corner
        float dx = window.closeShownPosition.x + 1.5F * window.closeRadius - (bubble.x + window.width);
        float dy = window.closeShownPosition.y + window.closeRadius - (bubble.y + window.width);

        touch(window.container, MotionEvent.ACTION_DOWN, x, y);
        touch(window.container, MotionEvent.ACTION_MOVE, x + 20, y);
        // A small drag brings the close button to its shown y at 0.8 of closeRadius.
        idleFor(300);
        assertEquals(window.closeShownPosition.y, params(window.closeButton).y);
        assertEquals(0.8F * window.closeRadius, window.closeButton.height, 0.01F);

        touch(window.container, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        idleFor(200);
        // Over the close area it grows to the full closeRadius.
        assertEquals(window.closeRadius, window.closeButton.height, 0.01F);

        touch(window.container, MotionEvent.ACTION_UP, x + dx, y + dy);
        idleFor(600);
        assertFalse(window.attached);
        assertTrue(overlay().isEmpty());
        // Removing the bubble also unregisters the manager from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(manager));
    }

    @Test
    public void droppedElsewhereTheBubbleDocksAtTheNearerEdgeAndExpandsFromThere() {
        FloatingWindow window = show();
        WindowManager.LayoutParams bubble = params(window.container);

        // A 30 px drag to the right leaves the bubble nearer the right edge; on release the close
        // button hides again.
        drag(window, 30, 0);
        assertEquals(window.dock.right, bubble.x);
        assertEquals(window.closeHiddenPosition.y, params(window.closeButton).y);
        // x and y are saved under one blank key, so the y is what stays
        assertEquals((int) (bubble.y + window.margin),
                FloatingPlayerManager.getInstance().prefs.getInt(FloatingPlayerManager.KEY_FLOAT_Y, -1));

        // Drops it 10 px right of dock.left, nearer the left edge.
        drag(window, -(bubble.x - window.dock.left) + 10, 0);
        assertEquals(window.dock.left, bubble.x);
        tapBubble(window);
        assertEquals(2, window.view.dockSide);
    }

    @Test
    public void aPressedControlPulses() {
        FloatingWindow window = show();
        tapBubble(window);
        Rect slot = new Rect();
        window.view.layoutRect(1, slot);
        touch(window.view, MotionEvent.ACTION_DOWN, slot.centerX(), slot.centerY());
        assertEquals(1, window.view.pulseIndex);

        // a frame half way through a pulse down to half size (SDK 35)
        ValueAnimator pulse = ValueAnimator.ofFloat(1.0F, 0.5F, 1.0F);
        pulse.setCurrentFraction(0.5F);
        new PulseUpdateListener(window.view).onAnimationUpdate(pulse);
        // At fraction 0.5 the 1 to 0.5 to 1 animator gives 0.5, so slot 1 is half width around the
        // same centre.
        assertEquals(slot.width() / 2, window.view.rects[1].width());
        assertEquals(slot.centerX(), window.view.rects[1].centerX());
        assertEquals(slot.centerY(), window.view.rects[1].centerY());
    }
}
