package app.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzx.starrysky.SongInfo;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.storage.PrefsManager;
import media.player.PlayerManager;

/** Songs for the player tests, and a fresh player, bus and prefs for each test. */
public final class TestPlayer {
    private TestPlayer() {
    }

    /** A local song of three minutes whose file the MediaPlayer shadow knows. */
    public static SongInfo song(String id) {
        SongInfo song = new SongInfo();
        song.songId = id;
        song.songName = "Song " + id;
        song.artist = "Artist " + id;
        // c is the path the player opens; the shadow registers its media info under the same data
        // source.
        song.c = "/music/" + id + ".mp3";
        // 180_000 ms is three minutes, the duration the shadow reports; 0 is its preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.c), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return song;
    }

    /** Songs a, b, c ... queued and the first one playing. */
    public static List<SongInfo> playQueue(String... ids) {
        List<SongInfo> songs = new ArrayList<>();
        for (String id : ids) {
            songs.add(song(id));
        }
        PlayerManager.getInstance().playMusic(songs, 0);
        // Runs the main-thread work that playMusic posted.
        idle();
        return songs;
    }

    /** Drops the singletons an earlier test left: the player, the event bus and the prefs. */
    public static void reset() {
        // Nulling the static fields makes the next getInstance()/getDefault() build new objects;
        // subscribers of the old bus go with it.
        ReflectionHelpers.setStaticField(PlayerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        PrefsManager.instance = null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work done on the app's background threads). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up without failing after about 5 s (500 × 10 ms), so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
