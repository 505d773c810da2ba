package app.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.model2.FileListRefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class DeleteFileCallbackTest {

    public static class Refreshes {
        final CountDownLatch latch = new CountDownLatch(1);

        @Subscribe
        public void onRefresh(FileListRefreshEvent event) {
            latch.countDown();
        }
    }

    // the delete dialog's positive button removes the song's file; a file already gone only asks
    // the downloads tab to reload its list
    @Test
    public void deleteRemovesTheFileOrRefreshesTheListWhenItIsGone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File song = new File(activity.getFilesDir(), "road.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{1, 2, 3});
        }
        MaterialDialog dialog = new MaterialDialog.Builder(activity).content("Delete?").build();

        new DeleteFileCallback(song.getPath(), "road").onClick(dialog, DialogAction.POSITIVE);
        for (int i = 0; i < 200 && song.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(song.exists());

        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        new DeleteFileCallback(song.getPath(), "road").onClick(dialog, DialogAction.POSITIVE);
        assertTrue(refreshes.latch.await(5, TimeUnit.SECONDS));
        EventBus.getDefault().unregister(refreshes);
    }
}
