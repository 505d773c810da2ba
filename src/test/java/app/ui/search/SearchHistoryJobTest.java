package app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.event.RecordsChangedEvent;
import app.model.SimpleLabel;
import app.search.SearchHistoryUpdater;
import app.search.SearchRequestHolder;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryJobTest {

    /**
     * A history row needs only its label here.
     */
    private static SimpleLabel label(String text) {
        SimpleLabel label = new SimpleLabel();
        label.label = text;
        return label;
    }

    @Test
    public void historyRowsShowAndDeleteAndTheReloadFindsTheTableUnreachable() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchTabFragment tabs = (SearchTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gb);
        // the history table's name is blank: the rows the loader would read are handed over here
        ArrayList<SimpleLabel> rows = new ArrayList<>();
        rows.add(label("first"));
        rows.add(label("second"));
        // The rows go straight to the presenter, as the loader's result would.
        new SearchHistoryUpdater((SearchRequestHolder) tabs.getPresenter()).accept(rows);
        shadowOf(Looper.getMainLooper()).idle();

        // two rows and the clear-all footer
        assertEquals(3, tabs.recyclerView.getChildCount());
        View first = tabs.recyclerView.getChildAt(0);
        assertEquals("first", ((TextView) first.findViewById(R.id.rs)).getText().toString());

        // g6 deletes only its own row: the history keeps "second" and the footer stays.
        first.findViewById(R.id.g6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.history.size());
        assertEquals("second", tabs.history.get(0).label);
        assertEquals(2, tabs.recyclerView.getChildCount());

        // a history change reloads the table, which is unreachable: the list hides
        EventBus.getDefault().post(new RecordsChangedEvent());
        // The reload finishes off the main thread, so this polls up to 200 times, 10 ms apart, for
        // the list to hide.
        for (int i = 0; i < 200 && tabs.recyclerView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, tabs.recyclerView.getVisibility());
    }
}
