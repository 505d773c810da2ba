package app.ui.dialog;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.jaygoo.widget.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.model2.SpeedChangedEvent;
import app.player.TestPlayer;
import app.storage.PrefsManager;
import app.storage.SettingsStore;
import app.storage.PlayerMoreMenuListener;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class SpeedJobTest {
    public static class SpeedEvents {
        public final List<SpeedChangedEvent> events = new ArrayList<>();

        @Subscribe
        public void onSpeed(SpeedChangedEvent event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        TestPlayer.reset();
    }

    @Test
    public void chosenSpeedReachesThePlayer() {
        TestPlayer.playQueue("a");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        SpeedEvents speedEvents = new SpeedEvents();
        EventBus.getDefault().register(speedEvents);

        // the player screen's menu item c9
        new PlayerMoreMenuListener(controller.get(), PlayerManager.getInstance().getCurrentSong()).onMenuItemClick(new RoboMenuItem(R.id.c9));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        // The title starts at the default speed, shown as "1.0".
        assertEquals(App.appContext.getString(R.string.mj) + " 1.0", title.getText().toString());

        RangeSeekBar bar = dialog.findViewById(R.id.x2);
        // Under Robolectric the bar may never be measured; a 1000 by 100 layout gives the touch a
        // place to land, at x 500 and y 50.
        if (bar.getWidth() == 0) {
            bar.layout(0, 0, 1000, 100);
        }
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and place make a tap, not a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 50, 0));
        String shown = title.getText().toString();
        assertNotEquals(App.appContext.getString(R.string.mj) + " 1.0", shown);
        // The expected value is read from SpeedDialog.speed because the mapping from touch
        // position to speed belongs to the bar.
        float chosen = SpeedDialog.speed;
        assertEquals(App.appContext.getString(R.string.mj) + " " + SpeedDialog.decimalFormat.format(chosen), shown);

        dialog.findViewById(R.id.ta).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        // A delta of 0 requires the player to hold exactly the chosen float.
        assertEquals(chosen, (float) ReflectionHelpers.getField(PlayerManager.getInstance(), "speed"), 0f);
        // saved under its hidden key; the dialog reads the speed back under the blank key, so it opens at 1.0 again
        assertEquals(chosen, PrefsManager.getInstance(App.appContext).prefs.getFloat("QUIdBgI=", 0f), 0f);
        assertEquals(1f, SettingsStore.getSpeed(), 0f);
        // Confirming posts exactly one speed event.
        assertEquals(1, speedEvents.events.size());
        assertTrue(PlayerManager.getInstance().isPlaying());
        controller.pause().stop().destroy();
    }
}
