package app.music.browse.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SongLoadTask extends task.TaskCallback {
    public final BaseGridFragment owner;

    @Override
    public Object doInBackground() throws InterruptedException {
        return owner.fetchItems();
    }

    @Override
    public void onSuccess(Object o) {
        ArrayList list = (ArrayList) o;
        this.owner.loadingView.setVisibility(View.GONE);
        if (list != null && list.size() > 0) {
            this.owner.emptyView.setVisibility(View.GONE);
            if (this.owner.loading) {
                int start = this.owner.recyclerView.getAdapter().getItemCount();
                int count = list.size();
                this.owner.items.addAll(list);
                this.owner.recyclerView.getAdapter().notifyItemRangeInserted(start, count);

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
                        owner.paginator = com.paginate.Paginate.with(recyclerView, owner.paginationCallback).setLoadingTriggerThreshold(5).addLoadingListItem(true).build();
                    }
                }
                owner.paginator.setHasMoreDataToLoad(true);
                owner.loading = false;
                owner.endReached = false;
            } else if (owner.paginator != null) {
                owner.paginator.setHasMoreDataToLoad(false);
                owner.loading = false;
                owner.endReached = true;
            }
        } else if (owner.loading) {
            if (owner.paginator != null) {
                owner.paginator.setHasMoreDataToLoad(false);
                owner.loading = false;
                owner.endReached = true;
            }
        } else {
            owner.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public SongLoadTask(BaseGridFragment owner) {
        super();
        this.owner = owner;
    }
}
