package com.cyrilia.gamemp3.ui.activitys;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.player.TestPlayer;
import app.storage.PlayerMoreMenuListener;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class FullPlayerJobTest {
    @Before
    public void setUp() {
        // The player is one shared instance, so queue, position and play state are cleared before
        // each test.
        TestPlayer.reset();
    }

    @Test
    public void nextPreviousPlayPauseAndProgressFollowTheQueue() {
        TestPlayer.playQueue("a", "b", "c");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        GMusicPlayerActivity activity = controller.get();
        idle();
        PlayerManager player = PlayerManager.getInstance();
        TextView title = activity.findViewById(R.id.y9);
        assertEquals("Song a", title.getText().toString());
        assertEquals("Artist a", ((TextView) activity.findViewById(R.id.y3)).getText().toString());

        // the progress task moves the bar and the time while the song plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The bar's max is the song length in ms, 180 000 = 3:00, and the time reads mm:ss after 3
        // s of playing.
        assertEquals(180_000, ((SeekBar) activity.findViewById(R.id.ej)).getMax());
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.up)).getText().toString());

        activity.findViewById(R.id.ui).performClick();
        idle();
        assertEquals("b", player.getCurrentSong().songId);
        assertEquals("Song b", title.getText().toString());
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.sk).performClick();
        idle();
        assertEquals("a", player.getCurrentSong().songId);

        // before the first song there is none to go back to
        activity.findViewById(R.id.sk).performClick();
        idle();
        assertEquals("a", player.getCurrentSong().songId);
        // At the start of the queue the previous button keeps the song and shows a toast.
        assertEquals(activity.getString(R.string.ll), ShadowToast.getTextOfLatestToast());

        MusicPlayPauseView playPause = activity.findViewById(R.id.m9);
        playPause.performClick();
        idle();
        assertFalse(player.isPlaying());
        assertFalse(playPause.playing);
        playPause.performClick();
        idle();
        assertTrue(player.isPlaying());
        assertTrue(playPause.playing);

        // a tap on the background closes the screen
        activity.findViewById(R.id.ed).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void playModeButtonStepsThroughTheModes() {
        TestPlayer.playQueue("a", "b");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        GMusicPlayerActivity activity = controller.get();
        idle();
        PlayerManager player = PlayerManager.getInstance();
        activity.findViewById(R.id.ui).performClick();
        idle();
        // mode 0, in order: the last song has no next
        assertFalse(player.canSkip());

        // mode 1 repeats the song and wraps the list
        activity.findViewById(R.id.ma).performClick();
        assertTrue(player.canSkip());
        activity.findViewById(R.id.ui).performClick();
        idle();
        // With mode 1 the skip from the last song, b, wraps to a.
        assertEquals("a", player.getCurrentSong().songId);

        // the mode is kept for the next player screen
        controller.pause().stop().destroy();
        // The reset clears the queue but not the play mode, so canSkip on the last song shows mode
        // 1 survived.
        TestPlayer.reset();
        TestPlayer.playQueue("a", "b");
        controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        // Skips to b, the last song, so canSkip tells the modes apart.
        PlayerManager.getInstance().skipToNext();
        idle();
        assertTrue(PlayerManager.getInstance().canSkip());

        // two more steps: shuffle, then back to in order
        controller.get().findViewById(R.id.ma).performClick();
        controller.get().findViewById(R.id.ma).performClick();
        assertFalse(PlayerManager.getInstance().canSkip());
        controller.pause().stop().destroy();
    }

    @Test
    public void aSongWithoutAPlaySourceShowsThePlayButtonAgain() {
        // an online song whose play URL was never resolved, queued after a playable one
        SongInfo song = new SongInfo();
        song.songId = "x";
        song.songName = "Song x";
        PlayerManager.getInstance().playMusic(Arrays.asList(TestPlayer.song("a"), song), 0);
        idle();
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        MusicPlayPauseView playPause = controller.get().findViewById(R.id.m9);
        // The button shows playing for song a before the skip to the unplayable song.
        assertTrue(playPause.playing);

        controller.get().findViewById(R.id.ui).performClick();
        idle();
        assertEquals("Song x", ((TextView) controller.get().findViewById(R.id.y9)).getText().toString());
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertFalse(playPause.playing);
        // The button stays enabled so the song can be tried again.
        assertTrue(playPause.isEnabled());
        controller.pause().stop().destroy();
    }

    // menu j, "Save file": the song's file is registered in the media store and the ringtone is left alone.
    // The storage permission's name is blank: the test grants it to get past the check.
    @Test
    public void saveFileScansTheSongAndLeavesTheRingtone() {
        TestPlayer.playQueue("a");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        new PlayerMoreMenuListener(controller.get(), PlayerManager.getInstance().getCurrentSong()).onMenuItemClick(new RoboMenuItem(R.id.cd));
        idle();
        // "/music/a.mp3" is the path the test queue gives song "a". A null ringtone shows the save
        // did not set one.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/music/a.mp3"));
        assertNull(Settings.System.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.RINGTONE));
        controller.pause().stop().destroy();
    }
}
