// Stand-in for zhy base-rvadapter's HeaderAndFooterWrapper (kept under its obfuscated name g.l0.a.a.g.a_2), written from this app's callers.
package g.l0.a.a.g;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import g.l0.a.a.e.ViewHolder;

// shows the footer views after the inner adapter's rows
public class a_2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // footer views, keyed by view type (from 200000)
    public SparseArrayCompat<View> b = new SparseArrayCompat<>();
    private final RecyclerView.Adapter inner;

    public a_2(RecyclerView.Adapter adapter) {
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
