package app.music.browse.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SongLoadTask extends g.e0.a.d_2 {
    public final BaseListFragment2 owner;

    @Override
    public Object a() throws InterruptedException {
        return owner.fetchItems();
    }

    @Override
    public void e(Object o) {
        ArrayList list = (ArrayList) o;
        this.owner.loadingView.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            this.owner.emptyView.setVisibility(View.GONE);
            if (this.owner.loading) {
                int i1 = this.owner.recyclerView.getAdapter().getItemCount();
                int i2 = list.size();
                this.owner.items.addAll(list);
                this.owner.recyclerView.getAdapter().notifyItemRangeInserted(i1, i2);

            } else {
                this.owner.items.clear();
                this.owner.items.addAll(list);
                this.owner.recyclerView.getAdapter().notifyDataSetChanged();
            }
            if (owner.usesPaging()) {
                if (owner.paginator == null) {
                    // Lazily attach the paginator once the list has an adapter and layout manager.
                    RecyclerView recyclerView = owner.recyclerView;
                    if (recyclerView != null) {
                        g.d0.a_2.a_3 paginationCallback = owner.paginationCallback;
                        if (recyclerView.getAdapter() == null) {
                            throw new IllegalStateException("Adapter needs to be set!");
                        } else if (recyclerView.getLayoutManager() == null) {
                            throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
                        }

                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        g.d0.b.c defaultConfig = g.d0.b.c.a;
                        g.d0.b.a_2 helper = new g.d0.b.a_2(layoutManager);
                        owner.paginator = new g.d0.b.e_2(recyclerView, paginationCallback, 5, true, defaultConfig, helper);
                    }
                }
                owner.paginator.a(true);
                owner.loading = false;
                owner.endReached = false;
            } else if (owner.paginator != null) {
                owner.paginator.a(false);
                owner.loading = false;
                owner.endReached = true;
            }
        } else if (owner.loading) {
            if (owner.paginator != null) {
                owner.paginator.a(false);
                owner.loading = false;
                owner.endReached = true;
            }
        } else {
            owner.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public SongLoadTask(BaseListFragment2 owner) {
        super();
        this.owner = owner;
    }
}
