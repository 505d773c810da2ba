// Stand-in for zhy base-rvadapter's CommonAdapter (com.zhy.adapter.recyclerview), written from this app's callers.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * This extends RecyclerView.Adapter directly, while the library's extends MultiItemTypeAdapter and
 * has click listeners.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    // the context
    public Context d;
    // the data list, the caller's own object
    public List<T> b_3;
    private final int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.d = context;
        this.layoutId = layoutId;
        this.b_3 = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, b_3.get(position), position);
    }

    @Override
    public int getItemCount() {
        return b_3.size();
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
