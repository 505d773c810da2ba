// Stand-in for zhy base-rvadapter's HeaderAndFooterWrapper (com.zhy.adapter.recyclerview.wrapper), written from this app's callers.
package com.zhy.adapter.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

// shows the footer views after the inner adapter's rows
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // footer views, keyed by view type (from 200000)
    public SparseArrayCompat<View> b = new SparseArrayCompat<>();
    private final RecyclerView.Adapter inner;

    /**
     * Unlike the library's wrapper, this has no header rows and no methods to add views.
     */
    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        this.inner = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = inner.getItemCount();
        if (position >= innerCount) {
            return b.keyAt(position - innerCount);
        }
        return inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View footer = b.get(viewType);
        if (footer != null) {
            return new ViewHolder(parent.getContext(), footer);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + b.size();
    }
}
