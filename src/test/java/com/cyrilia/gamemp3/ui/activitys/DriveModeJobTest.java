package com.cyrilia.gamemp3.ui.activitys;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.player.TestPlayer;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class DriveModeJobTest {
    @Before
    public void setUp() {
        // PlayerManager is one shared instance, so its queue and state are cleared before each
        // test.
        TestPlayer.reset();
    }

    @Test
    public void playerOpensDriveModeWhoseButtonsDriveThePlayer() {
        TestPlayer.playQueue("a", "b");
        ActivityController<GMusicPlayerActivity> playerScreen = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        playerScreen.get().findViewById(R.id.id).performClick();
        // Drive mode is started from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf((Application) App.appContext).getNextStartedActivity();
        assertEquals(GDriveModeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<GDriveModeActivity> controller = Robolectric.buildActivity(GDriveModeActivity.class, started).setup();
        GDriveModeActivity drive = controller.get();
        idle();
        PlayerManager player = PlayerManager.getInstance();
        assertEquals("Song a", ((TextView) drive.findViewById(R.id.y1)).getText().toString());
        assertEquals("Artist a", ((TextView) drive.findViewById(R.id.y0)).getText().toString());

        // The same button pauses and then resumes.
        drive.findViewById(R.id.ty).performClick();
        idle();
        assertFalse(player.isPlaying());
        drive.findViewById(R.id.ty).performClick();
        idle();
        assertTrue(player.isPlaying());

        drive.findViewById(R.id.uk).performClick();
        idle();
        assertEquals("Song b", ((TextView) drive.findViewById(R.id.y1)).getText().toString());
        // in order, the last song has no next
        drive.findViewById(R.id.uk).performClick();
        idle();
        assertEquals("b", player.getCurrentSong().songId);

        // the repeat button switches to repeating, which wraps the list
        drive.findViewById(R.id.v_).performClick();
        drive.findViewById(R.id.uk).performClick();
        idle();
        assertEquals("a", player.getCurrentSong().songId);

        drive.findViewById(R.id.xi).performClick();
        idle();
        assertEquals(drive.getString(R.string.o2), ShadowToast.getTextOfLatestToast());

        // Stopping leaves the player idle, not just paused.
        drive.findViewById(R.id.sj).performClick();
        idle();
        assertFalse(player.isPlaying());
        assertTrue(player.isIdle());

        drive.findViewById(R.id.g3).performClick();
        assertTrue(drive.isFinishing());
        // Screens are torn down in reverse order of creation, the drive screen before the player
        // screen that opened it.
        controller.pause().stop().destroy();
        playerScreen.pause().stop().destroy();
    }
}
