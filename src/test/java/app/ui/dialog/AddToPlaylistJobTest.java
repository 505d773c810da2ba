package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import app.model.SongQueue;
import app.model2.PlaylistChangedEvent;
import app.storage.PrefsManager;
import app.storage.SongMenuListener;

@RunWith(RobolectricTestRunner.class)
public class AddToPlaylistJobTest {

    /**
     * Counts PlaylistChangedEvent posts while registered with the default bus.
     */
    public static class Changes {
        int count;

        @Subscribe
        public void onChanged(PlaylistChangedEvent event) {
            count++;
        }
    }

    @Before
    public void freshPrefs() {
        // A fresh preferences singleton for each test.
        PrefsManager.instance = null;
    }

    // song menu `c7` opens the list picker, which reads the lists from SearchHistoryContract's
    // blank URI: no cursor, and ChooseListDialogFragment:29-32 throws before it shows
    @Test
    public void addToPlaylistStopsWhereTheListsTableAnswersNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SongInfo song = new SongInfo();
        song.songName = "Morning";
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        // Inflated only so that a real menu item can be handed to the listener.
        popup.inflate(R.menu.s);

        new SongMenuListener(song, activity).onMenuItemClick(popup.getMenu().findItem(R.id.c7));
        try {
            // The dialog is created on the main looper, so the failure surfaces while idling.
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (NullPointerException expected) {
            // The top frame of the exception must be in ChooseListDialogFragment, not somewhere
            // earlier.
            assertEquals(ChooseListDialogFragment.class.getName(), expected.getStackTrace()[0].getClassName());
        }
    }

    // a picked list: the song is saved under the list's id (title), the playlists tab is told to
    // reload, and the toast names the list by its display name (artistName)
    @Test
    public void addingToAListSavesTheSongUnderTheListId() {
        SongInfo song = new SongInfo();
        song.songName = "Morning";
        SongQueue list = new SongQueue();
        list.title = "42";
        list.artistName = "Road trip";
        Changes changes = new Changes();
        // Registered before the task runs so that its event is counted, and unregistered
        // afterwards so later tests have no stray subscriber.
        EventBus.getDefault().register(changes);

        new PlayAndToastTask(song, list).run();
        // The event and the toast are posted to the main looper, and idling delivers them.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(changes);

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // The first insert is the saved song.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals("42", insert.getContentValues().getAsString(""));
        assertEquals("Morning", insert.getContentValues().getAsString("title"));
        assertEquals(1, changes.count);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().endsWith("Road trip"));
    }
}
