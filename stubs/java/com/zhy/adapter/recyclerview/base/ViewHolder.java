// Stand-in for zhy base-rvadapter's ViewHolder (com.zhy.adapter.recyclerview.base), written from this app's callers.
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    /**
     * Lacks the library's setText and similar helpers.
     */
    public ViewHolder(Context context, View itemView) {
        super(itemView);
    }

    // findViewById, cached
    public <V extends View> V findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }
}
