package app.ui.dialog;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.player.TestPlayer;
import app.storage.TaskScheduler;
import media.player.PlayerManager;

/**
 * The timer lives in statics (SleepTimerDialog.countdownTimer and TaskScheduler), which outlast a
 * test, so tearDown must clear them or a timer set here could stop playback in a later test.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerJobTest {
    private ActivityController<GMusicPlayerActivity> controller;

    @Before
    public void setUp() {
        TestPlayer.reset();
    }

    @After
    public void tearDown() {
        // The timer is read into a local so it can be cancelled before the field is cleared.
        SleepTimerDialog.SleepCountdownTimer timer = SleepTimerDialog.countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
        SleepTimerDialog.countdownTimer = null;
        // Cancelling the scheduled task keeps a pending stop from pausing the player in the next
        // test.
        TaskScheduler.cancelTask();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * R.id.a18 on the player screen opens the timer dialog.
     */
    private Dialog openTimer() {
        controller.get().findViewById(R.id.a18).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The bar's progress counts minutes, and the label a17 must follow it (5 gives "5 min") before
     * ta confirms.
     */
    private void choose(Dialog dialog, int minutes) {
        ((SeekBar) dialog.findViewById(R.id.x2)).setProgress(minutes);
        assertEquals(minutes + " min", ((TextView) dialog.findViewById(R.id.a17)).getText().toString());
        dialog.findViewById(R.id.ta).performClick();
        idle();
    }

    @Test
    public void playbackStopsAfterTheChosenMinutes() {
        TestPlayer.playQueue("a", "b", "c");
        controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        Dialog dialog = openTimer();
        choose(dialog, 1);
        assertFalse(dialog.isShowing());
        assertTrue(TaskScheduler.running);

        // idleFor moves the looper's clock: after 59 s of a one-minute timer playback goes on, and
        // by 61 s it has stopped and the play/pause view shows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(PlayerManager.getInstance().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertFalse(((MusicPlayPauseView) controller.get().findViewById(R.id.m9)).playing);
    }

    @Test
    public void reopenedDialogCountsDownTheTimeLeftAndTheCountdownCancels() {
        TestPlayer.playQueue("a", "b", "c");
        controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        choose(openTimer(), 5);

        Dialog reopened = openTimer();
        // With a timer running the dialog shows the countdown rf instead of fc; its text ends in
        // m:ss, so five minutes less a few seconds reads 4:5x.
        TextView countdown = reopened.findViewById(R.id.rf);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.fc).getVisibility());
        // about five minutes are left, not the minutes read back from the preferences
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches(".* 4:5\\d"));

        // A tap on the countdown cancels the timer and closes the dialog.
        countdown.performClick();
        idle();
        assertFalse(reopened.isShowing());
        assertFalse(TaskScheduler.running);
        // 330 s runs past the five-minute mark, so continued playback shows the cancel held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(330));
        // the timer is gone: the queue has played on into its second song
        assertTrue(PlayerManager.getInstance().isPlaying());
        assertEquals("b", PlayerManager.getInstance().getCurrentSong().songId);
    }

    @Test
    public void aCountdownOfAnEarlierDialogDoesNotEndALaterTimer() {
        TestPlayer.playQueue("a", "b", "c");
        controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        choose(openTimer(), 1);
        // This dialog is opened and left alone; its countdown must not end the later timer.
        openTimer();
        // opened once more, and a new timer of five minutes set
        choose(openTimer(), 5);

        // 65 s passes the end of the first, one-minute timer while the five-minute one still has
        // time left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(TaskScheduler.running);
        assertTrue(PlayerManager.getInstance().isPlaying());
    }
}
