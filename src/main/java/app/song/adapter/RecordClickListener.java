/*
 * Forwards a history row click to the adapter's itemClickListener, first storing the row's
 * SimpleLabel as the view tag so the receiver can tell which entry was chosen.
 */
package app.song.adapter;

import android.view.View;

import app.model.SimpleLabel;

public class RecordClickListener implements View.OnClickListener {

    public final SimpleLabel label;
    public final HistoryAdapter adapter;

    public RecordClickListener(HistoryAdapter adapter, SimpleLabel label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            v.setTag(label);
            adapter.itemClickListener.onClick(v);
        }
    }
}
