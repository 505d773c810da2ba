package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.view.FloatVideoController;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.player.TestPlayer;
import app.storage.AppUtils;
import app.storage.PrefsManager;
import app.storage.SettingsStore;
import app.ui.dialog.SongListDialog;
import ext.floating.window.FloatWindow;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    static SongInfo song(String id, String name, String tag) {
        SongInfo song = new SongInfo();
        song.setSongId(id);
        song.setSongName(name);
        song.u(tag);
        song.v("https://www.youtube.com/watch?v=" + id);
        return song;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms sleep plus 10 ms of main-looper time. It fails if done is
        // still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    static GMusicYTActivity open(SongInfo song) {
        // Goes through launch from a plain host activity so the test uses the intent launch
        // builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GMusicYTActivity.launch(from, song);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(GMusicYTActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GMusicYTActivity.class, intent).setup().get();
    }

    static String toast() {
        // Drains the looper so a posted toast is shown. It fails with an exception if no toast
        // appeared.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Before
    public void freshState() {
        // the player, the event bus and the prefs are process-wide
        TestPlayer.reset();
    }

    @After
    public void closeFloat() {
        // Closes any floating window so the next test starts without one.
        FloatWindow.dismiss();
        TestPlayer.reset();
    }

    @Test
    public void videoScreenOpensForASongWhoseLookupFailsAndCyclesItsLoopMode() throws Exception {
        SongInfo video = song("v1", "First video", "msv_ysmic_musdic");
        GMusicYTActivity yt = open(video);
        assertEquals("First video", yt.titleText.getText().toString());
        assertEquals(video, yt.currentSong);
        // The playlist is static. With an empty queue it holds only the opened video.
        assertEquals(Arrays.asList(video), GMusicYTActivity.playlist);
        // no stream source answers here: the player reports the error and the spinner goes
        waitFor(() -> yt.loadingView.getVisibility() == View.GONE);
        assertEquals(-1, yt.videoView.getCurrentPlayState());
        assertFalse(yt.toolbar.getMenu().findItem(R.id.bv).isVisible());

        // Each tap advances the loop mode with a toast, and the counter goes 0 to 1 to 2 and back
        // to 0.
        yt.loopModeButton.performClick();
        assertEquals(yt.getString(R.string.o4), toast());
        assertEquals(1, SettingsStore.getCounter());
        yt.loopModeButton.performClick();
        assertEquals(yt.getString(R.string.o2), toast());
        yt.loopModeButton.performClick();
        assertEquals(yt.getString(R.string.ml), toast());
        assertEquals(0, SettingsStore.getCounter());

        // one video: neither next nor previous has a song to go to
        yt.findViewById(R.id.sl).performClick();
        assertEquals(yt.getString(R.string.ll), toast());
        yt.findViewById(R.id.uj).performClick();
        assertEquals(yt.getString(R.string.lm), toast());
    }

    @Test
    public void playlistSheetListsTheQueueAndPlaysOrRemovesARow() throws Exception {
        // queued songs with the (blank) tag the screen keeps, then the video opened
        SongInfo a = song("a", "Song A", "");
        SongInfo b = song("b", "Song B", "");
        // Queued before opening: the playlist becomes these two plus the video, 3 in all.
        PlayerManager.getInstance().setPlayList(new ArrayList<>(Arrays.asList(a, b)));
        GMusicYTActivity yt = open(song("v2", "Video", "msv_ysmic_musdic"));
        assertEquals(3, GMusicYTActivity.playlist.size());

        yt.findViewById(R.id.u_).performClick();
        SongListDialog sheet = (SongListDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Rows are only laid out after the idle, which findViewByPosition needs.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = sheet.recyclerView;
        assertEquals(3, rows.getAdapter().getItemCount());
        View rowA = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Song A", ((TextView) rowA.findViewById(R.id.title)).getText().toString());

        rowA.performClick();
        assertFalse(sheet.isShowing());
        assertEquals(a, yt.currentSong);
        assertEquals("Song A", yt.titleText.getText().toString());
        // next goes down the list
        yt.findViewById(R.id.sl).performClick();
        assertEquals(b, yt.currentSong);

        yt.findViewById(R.id.u_).performClick();
        SongListDialog again = (SongListDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the opened video; removing it leaves a and b.
        again.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.v8).performClick();
        assertEquals(Arrays.asList(a, b), GMusicYTActivity.playlist);
    }

    @Test
    public void shuffledNextPlaysTheRandomPickWhenItIsTheLastEntry() throws Exception {
        SongInfo a = song("a", "Song A", "");
        PlayerManager.getInstance().setPlayList(new ArrayList<>(Arrays.asList(a)));
        GMusicYTActivity yt = open(song("v4", "Video", "msv_ysmic_musdic"));
        assertEquals(2, GMusicYTActivity.playlist.size());
        yt.loopModeButton.performClick();
        // Two taps set counter 2, the mode in which next takes a random pick.
        yt.loopModeButton.performClick();
        assertEquals(2, SettingsStore.getCounter());
        yt.playSong(a);
        // the random pick is the list's last entry
        yt.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        yt.findViewById(R.id.sl).performClick();
        assertEquals("Video", yt.currentSong.songName);
    }

    @Test
    public void floatingWindowTakesOverTheVideoAndResizesAndCloses() throws Exception {
        // Overlay permission is granted so the floating window may open.
        ShadowSettings.setCanDrawOverlays(true);
        GMusicYTActivity yt = open(song("v3", "Floating", "msv_ysmic_musdic"));
        yt.findViewById(R.id.ue).performClick();
        assertTrue(yt.isFinishing());
        View window = FloatWindow.getView();
        assertNotNull(window);
        View size = window.findViewById(R.id.vw);
        View player = window.findViewById(R.id.l2);
        // opens at the middle size, 6/9 of the screen width
        assertEquals(AppUtils.getScreenWidth() / 9 * 6, player.getLayoutParams().width);
        size.performClick();
        assertEquals(AppUtils.getScreenWidth() / 9 * 8, player.getLayoutParams().width);
        size.performClick();
        assertEquals(AppUtils.getScreenWidth() / 9 * 4, player.getLayoutParams().width);
        // After two taps the stored value is 3. Default 1 means a missing key fails.
        assertEquals(3, PrefsManager.getInstance(App.appContext).prefs.getInt("VF4XAhIsFwYZXlc=", 1));

        window.findViewById(R.id.g3).performClick();
        // Closing removes the window view.
        assertNull(FloatWindow.getView());
    }
}
