/*
 * Lists SimpleLabel history entries. Each row shows its label text, with a RecordClickListener on
 * the row and a DeleteRecordClickListener on the g6 view. The hosting RecyclerView is kept so the
 * delete listener can refresh it, and itemClickListener lets the host handle row selection.
 */
package app.song.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;

import java.util.List;

import app.model.SimpleLabel;

public class HistoryAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
    public RecyclerView recyclerView;

    public HistoryAdapter(Context context, int layoutId, List<SimpleLabel> list, RecyclerView recyclerView) {
        super(context, layoutId, list);
        this.recyclerView = recyclerView;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
        SimpleLabel label = (SimpleLabel) item;
        holder.itemView.setOnClickListener(new RecordClickListener(this, label));
        ((TextView) holder.findView(R.id.rs)).setText(label.label);
        holder.findView(R.id.g6).setOnClickListener(new DeleteRecordClickListener(this, label));
    }

    /**
     * Set by the host; while it is null, row clicks do nothing. The clicked view carries the row's
     * SimpleLabel as its tag.
     */
    public View.OnClickListener itemClickListener;

}
