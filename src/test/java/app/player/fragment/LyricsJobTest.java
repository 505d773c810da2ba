package app.player.fragment;

import static app.player.TestPlayer.idle;
import static app.player.TestPlayer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.chart.PlayerSettings;
import app.player.TestPlayer;
import app.storage.LrcCache;
import me.wcy.lrcview.LrcView;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class LyricsJobTest {
    private ActivityController<GMusicPlayerActivity> controller;

    @Before
    public void setUp() {
        TestPlayer.reset();
        // LrcCache keeps its folder in a static field; clearing it keeps one test's folder out of
        // the next.
        LrcCache.downloadDir = null;
        // online mode, which only the remote config turns on: the player then has its lyrics page
        ReflectionHelpers.setField(PlayerSettings.getInstance(), "active", true);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setField(PlayerSettings.getInstance(), "active", false);
        if (controller != null) {
            // Takes the player activity through teardown before the next test resets the
            // singletons.
            controller.pause().stop().destroy();
        }
    }

    private static void cacheLyric(String name, String text) throws IOException {
        // The file goes where LrcCache looks, named by the cache key the song maps to.
        try (FileWriter writer = new FileWriter(new File(LrcCache.getDownloadDir(), name))) {
            writer.write(text);
        }
    }

    private LyricFragment openLyricsPage() {
        controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        GMusicPlayerActivity activity = controller.get();
        // The player has two pages only in online mode; the lyrics page is index 1.
        assertEquals(2, activity.pagerAdapter.getCount());
        return (LyricFragment) activity.pagerAdapter.getFragment(1);
    }

    @Test
    public void cachedLyricsShowAndAnEditedSongStopsAtTheBlankLyricUrl() throws Exception {
        TestPlayer.playQueue("a", "b");
        // With no lyric id, the key is the name, then the artist, with nothing between: "Song a" +
        // "Artist a".
        cacheLyric("Song aArtist a", "first line\nsecond line\n");
        LyricFragment lyrics = openLyricsPage();
        // The text is set by a background load.
        idleUntil(() -> lyrics.statusText.getText().length() > 0);
        assertEquals("first line\nsecond line\n", lyrics.statusText.getText().toString());
        assertEquals(View.GONE, lyrics.lrcView.getVisibility());
        assertEquals(View.GONE, lyrics.searchButton.getVisibility());

        // song b has no cached lyrics and the lyric service's URL is blank: the edit button comes back
        PlayerManager.getInstance().skipToNext();
        // Lets the skip reach the fragment before polling.
        idle();
        idleUntil(() -> lyrics.searchButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, lyrics.searchButton.getVisibility());
        assertEquals("", lyrics.statusText.getText().toString());

        lyrics.searchButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.im);
        assertEquals("Song b", title.getText().toString());
        assertEquals("Artist b", ((EditText) dialog.findViewById(R.id.il)).getText().toString());
        title.setText("Song b live");
        // Confirming hides the search button while the lookup runs; it comes back once the blank
        // URL yields nothing.
        dialog.findViewById(R.id.ta).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, lyrics.searchButton.getVisibility());
        idleUntil(() -> lyrics.searchButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, lyrics.searchButton.getVisibility());
    }

    @Test
    public void lrcTextLoadsIntoTheLrcViewAndFollowsThePlayer() throws Exception {
        SongInfo song = TestPlayer.song("a");
        // With this source, p names a cached LRC file rather than holding the lyric text.
        song.sourceType = "xmsi_music";
        song.p = "a-lyric";
        // Two timed lines, at 1 s and 5 s.
        cacheLyric("a-lyric", "[00:01.00]first line\n[00:05.00]second line\n");
        PlayerManager.getInstance().playMusic(Arrays.asList(song), 0);
        idle();
        LyricFragment lyrics = openLyricsPage();
        idleUntil(() -> ((List<?>) ReflectionHelpers.getField(lyrics.lrcView, "lines")).size() == 2);
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(lyrics.lrcView, "lines")).size());
        assertEquals(View.VISIBLE, lyrics.lrcView.getVisibility());
        assertEquals(View.GONE, lyrics.lrcContainer.getVisibility());

        // the player's progress task moves the lyric line
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After 6 s of clock the position is past 5 s, so the current line is index 1, the second.
        assertEquals(1, (int) ReflectionHelpers.getField(lyrics.lrcView, "current"));
    }

    @Test
    public void plainLyricTextShowsInTheStatusView() throws Exception {
        SongInfo song = TestPlayer.song("a");
        // With this source, p holds the lyric text itself, shown as is.
        song.sourceType = "jamesdndo_music";
        song.p = "first line\nsecond line";
        PlayerManager.getInstance().playMusic(Arrays.asList(song), 0);
        idle();
        LyricFragment lyrics = openLyricsPage();
        assertEquals(View.VISIBLE, lyrics.statusText.getVisibility());
        assertEquals("first line\nsecond line", lyrics.statusText.getText().toString());
        assertEquals(View.GONE, lyrics.lrcView.getVisibility());
        // no task runs for this source: the loading indicator is gone
        assertEquals(View.GONE, lyrics.lrcContainer.getVisibility());
    }

    @Test
    public void missingLrcTextShowsTheNoLyricsLabel() throws Exception {
        SongInfo song = TestPlayer.song("a");
        song.sourceType = "xmsi_music";
        // No file of this name is cached, so the LRC view gets the no-lyrics label and no lines.
        song.p = "not-cached";
        PlayerManager.getInstance().playMusic(Arrays.asList(song), 0);
        idle();
        LyricFragment lyrics = openLyricsPage();
        String noLyrics = App.appContext.getString(R.string.lg);
        // LrcView's label and lines are private, so they are read by reflection.
        idleUntil(() -> noLyrics.equals(ReflectionHelpers.getField(lyrics.lrcView, "label")));
        assertEquals(noLyrics, ReflectionHelpers.getField(lyrics.lrcView, "label"));
        assertEquals(0, ((List<?>) ReflectionHelpers.getField(lyrics.lrcView, "lines")).size());
        // the loading indicator is gone
        assertEquals(View.GONE, lyrics.lrcContainer.getVisibility());
    }
}
