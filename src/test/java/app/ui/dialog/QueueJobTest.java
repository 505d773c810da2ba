package app.ui.dialog;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.yanzhenjie.recyclerview.touch.DefaultItemTouchHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.player.TestPlayer;
import app.song.adapter.SongRecyclerAdapter;
import media.player.PlayerManager;

/**
 * Each test opens the real player screen over the process-wide player; songs a, b and c are
 * queued, and the first row is the one marked as playing.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueJobTest {
    @Before
    public void setUp() {
        // The player outlives a test, so without this reset the queue size and current song of an
        // earlier test would leak in.
        TestPlayer.reset();
    }

    @Test
    public void queueListsTheSongsMarksThePlayingOneAndARowTapPlaysIt() {
        TestPlayer.playQueue("a", "b", "c");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        // Main-looper work posted during setup has to run before the screen's buttons respond as
        // in use.
        idle();
        // R.id.u_ on the player screen opens the queue dialog; the idle lets it show before it is
        // looked up.
        controller.get().findViewById(R.id.u_).performClick();
        idle();

        // The cast fails if the click opened any dialog other than the queue.
        QueueDialog dialog = (QueueDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.v7);
        assertEquals(3, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so all
        // three rows must fit on screen.
        SongRecyclerAdapter.SongViewHolder first = (SongRecyclerAdapter.SongViewHolder) list.findViewHolderForAdapterPosition(0);
        SongRecyclerAdapter.SongViewHolder third = (SongRecyclerAdapter.SongViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("Song c", third.title.getText().toString());
        assertEquals(View.VISIBLE, first.equalizer.getVisibility());
        assertEquals(View.GONE, third.equalizer.getVisibility());

        third.itemView.performClick();
        idle();
        assertEquals("c", PlayerManager.getInstance().getCurrentSong().songId);
        assertTrue(PlayerManager.getInstance().isPlaying());
        // the song change moves the mark to the new row
        idle();
        // The holder is fetched again because the rebind after the song change may give back a
        // different holder for the row.
        third = (SongRecyclerAdapter.SongViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, third.equalizer.getVisibility());
        // the queue is unchanged
        assertEquals(3, PlayerManager.getInstance().getPlayList().size());

        // a row's "more" button opens the song menu
        third.moreButton.performClick();
        idle();
        // The song menu is a popup window, not a dialog, so it is found through the application's
        // shadow; it has three items, with "Add to playlist" second.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(3, menu.getAdapter().getCount());
        assertEquals("Add to playlist", ((MenuItem) menu.getAdapter().getItem(1)).getTitle().toString());

        // The dialog is dismissed before the activity is destroyed so it does not outlive its
        // window.
        dialog.dismiss();
        controller.pause().stop().destroy();
    }

    @Test
    public void draggingARowMovesItsSongInTheQueue() {
        TestPlayer.playQueue("a", "b", "c");
        ActivityController<GMusicPlayerActivity> controller = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.u_).performClick();
        idle();
        QueueDialog dialog = (QueueDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.v7);

        // the end of a drag of row 0 onto row 1, as the list's touch helper reports it
        DefaultItemTouchHelper touchHelper = ReflectionHelpers.getField(list, "mItemTouchHelper");
        // The move listener is called directly instead of replaying a drag; the private field
        // mItemTouchHelper is read by reflection, so renaming it breaks this test.
        touchHelper.getOnItemMoveListener().onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        idle();
        assertEquals("Song b", ((SongRecyclerAdapter.SongViewHolder) list.findViewHolderForAdapterPosition(0)).title.getText().toString());
        // The move must reach both the adapter and the player's list: b, a, c.
        assertEquals("b", PlayerManager.getInstance().getPlayList().get(0).songId);
        // a, still playing, is now second: next is c, and after c nothing
        PlayerManager.getInstance().skipToNext();
        idle();
        assertEquals("c", PlayerManager.getInstance().getCurrentSong().songId);
        // c is last of three, so after it canSkip is false and skipping does not wrap round.
        assertFalse(PlayerManager.getInstance().canSkip());

        dialog.dismiss();
        controller.pause().stop().destroy();
    }
}
