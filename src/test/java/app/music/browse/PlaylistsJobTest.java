package app.music.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model2.PlaylistChangedEvent;
import app.storage.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsJobTest {

    /**
     * The latch opens on the first PlaylistChangedEvent, which may arrive off the test thread.
     */
    public static class Changes {
        final CountDownLatch latch = new CountDownLatch(1);

        @Subscribe
        public void onChanged(PlaylistChangedEvent event) {
            latch.countDown();
        }
    }

    @Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    /**
     * Depth-first search for the first view of the given type; with text, it must also carry that
     * text. The text check casts to Button, so pass text only with Button or its subclasses.
     */
    private static View find(View view, Class<?> type, CharSequence text) {
        if (type.isInstance(view) && (text == null || text.toString().contentEquals(((Button) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // `u9` -> SaveSongDialog -> name -> the new list goes to SearchHistoryContract's blank URI
    // and PlaylistChangedEvent reloads the tab, whose loader reads nothing back from that table
    @Test
    public void createPlaylistIsWrittenToTheBlankTableAndTheTabReloadsEmpty() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedPlaylistsFragment tab = (SavedPlaylistsFragment) activity.homeFragment.pagerAdapter.getItem(2);
        Changes changes = new Changes();
        EventBus.getDefault().register(changes);

        tab.getView().findViewById(R.id.u9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The first EditText in the dialog takes the name; the confirm button is matched by its
        // label.
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText("Road trip");
        find(root, Button.class, activity.getString(R.string.bx)).performClick();

        // Waits up to 5 s; false means the save never posted its event.
        assertTrue(changes.latch.await(5, TimeUnit.SECONDS));
        // The bus is a singleton, so the subscriber is taken off before other tests run.
        EventBus.getDefault().unregister(changes);
        // The reload runs off the main thread; 20 rounds of sleep and idle let its result reach
        // the tab.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Only the most recent insert is checked.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1);
        assertEquals("", insert.getUri().toString());
        // The name is stored under the blank column key.
        assertEquals("Road trip", insert.getContentValues().getAsString(""));
        assertEquals(0, tab.songs.size());
        assertTrue(!tab.refreshLayout.isRefreshing());
    }

    // `mq` (API 30+) opens the system document picker; the file picked comes back as request 101
    // and is imported into the blank tables: the backup's one JSON key is blank too
    @Test
    public void importReadsThePickedBackupIntoTheBlankTable() throws Exception {
        File backup = new File(RuntimeEnvironment.getApplication().getFilesDir(), "backup.json");
        try (FileWriter out = new FileWriter(backup)) {
            // One entry whose only key is blank.
            out.write("[{\"\":\"Road trip\"}]");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedPlaylistsFragment tab = (SavedPlaylistsFragment) activity.homeFragment.pagerAdapter.getItem(2);

        tab.getView().findViewById(R.id.mq).performClick();
        // No picker runs; the test takes the intent the tab started and answers it itself.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        // The backup's file URI comes back as if the user had picked it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        boolean imported = false;
        // The import runs in the background: polls up to 200 × 10 ms = 2 s. An insert with the
        // name counts whatever its URI.
        for (int i = 0; i < 200 && !imported; i++) {
            Thread.sleep(10);
            for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
                imported |= "Road trip".equals(insert.getContentValues().getAsString(""));
            }
        }
        assertTrue(imported);
    }
}
