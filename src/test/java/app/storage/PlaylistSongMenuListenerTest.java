package app.storage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.player.TestPlayer;
import media.player.PlayerManager;

// the playlist-page song popup (AppUtils.showSongMenu) edits the play queue
@RunWith(RobolectricTestRunner.class)
public class PlaylistSongMenuListenerTest {

    @Before
    public void fresh() {
        TestPlayer.reset();
    }

    @Test
    public void playNextGoesAfterTheCurrentSongAndAddToQueueAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The queue is a, b, c, with a playing.
        TestPlayer.playQueue("a", "b", "c");

        // x, added via cf, must land right after the current song; y, added via bg, must land at
        // the end.
        new PlaylistSongMenuListener(activity, TestPlayer.song("x"), "").onMenuItemClick(new RoboMenuItem(R.id.cf));
        new PlaylistSongMenuListener(activity, TestPlayer.song("y"), "").onMenuItemClick(new RoboMenuItem(R.id.bg));

        List<String> ids = new ArrayList<>();
        for (SongInfo song : PlayerManager.getInstance().getPlayList()) {
            ids.add(song.songId);
        }
        assertEquals("[a, x, b, c, y]", ids.toString());
        // Inserting songs does not change the song that is playing.
        assertEquals("a", PlayerManager.getInstance().getCurrentSong().songId);
    }
}
