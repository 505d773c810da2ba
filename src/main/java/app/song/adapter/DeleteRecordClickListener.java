/*
 * Deletes one history label on click. It removes the label from the HistoryAdapter's b_3 and
 * refreshes the list at once on the click thread. Then, in the background, it deletes matching
 * rows through the content resolver and posts a RecordsChangedEvent on the default EventBus.
 */
package app.song.adapter;

import android.view.View;

import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.event.RecordsChangedEvent;
import app.model.SimpleLabel;
import app.music.provider.GenreContract;

public class DeleteRecordClickListener implements View.OnClickListener {

    public final SimpleLabel label;
    public final HistoryAdapter adapter;

    public DeleteRecordClickListener(HistoryAdapter adapter, SimpleLabel label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Removing and refreshing before the background delete updates the screen without waiting
        // on storage; the removal depends on SimpleLabel's equality.
        adapter.b_3.remove(label);
        adapter.recyclerView.getAdapter().notifyDataSetChanged();
        common.thread.ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String labelName = label.label;
                // The label text is the only selection argument, and the event is posted only
                // after delete returns, so subscribers read data that is already updated.
                App.appContext.getContentResolver().delete(GenreContract.CONTENT_URI, StringDecoder.decode("XFMVBkZORFo="), new String[]{labelName});
                org.greenrobot.eventbus.EventBus.getDefault().post(new RecordsChangedEvent());
            }
        });
    }
}
