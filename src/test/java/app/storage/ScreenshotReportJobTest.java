package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.SearchActivityPresenter;
import app.QueryOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotReportJobTest {

    // The media store: one fresh screenshot, and the columns each query asked for.
    public static class Images extends QueryOnlyProvider {
        final List<String> asked = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Records every requested column so the test can see what the watcher asked for.
            asked.addAll(Arrays.asList(projection));
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            // Only the first column is filled; the rest stay null.
            row[0] = "/storage/emulated/0/Pictures/Screenshots/shot.png";
            cursor.addRow(row);
            return cursor;
        }
    }

    @Test
    public void searchWatchesImagesWhileShownAndAChangeStopsAtTheBlankColumns() {
        // Registered under the media store authority, so the watcher's queries reach this
        // provider.
        Images images = Robolectric.buildContentProvider(Images.class).create(MediaStore.AUTHORITY).get();
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        // The watcher belongs to the screen's presenter and is read back to check what it kept.
        ScreenshotWatcher watcher = ((SearchActivityPresenter) controller.get().getPresenter()).screenshotWatcher;
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Once shown, the search screen observes both the external and the internal image
        // collections.
        assertEquals(1, shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size());
        assertEquals(1, shadowOf(resolver).getContentObservers(MediaStore.Images.Media.INTERNAL_CONTENT_URI).size());

        resolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // The change is handled on the main looper, so idling runs the query.
        shadowOf(Looper.getMainLooper()).idle();
        // the query reaches the media store with blank column names (ScreenshotWatcher:34-35,149-152)
        assertEquals(Arrays.asList("", "", "", ""), images.asked);
        // No path is recorded from this result.
        assertTrue(watcher.recentPaths.isEmpty());

        // Pausing the screen unregisters both observers.
        controller.pause();
        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertTrue(shadowOf(resolver).getContentObservers(MediaStore.Images.Media.INTERNAL_CONTENT_URI).isEmpty());
    }
}
