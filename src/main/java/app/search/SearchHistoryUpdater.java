package app.search;

import app.ui.search.SearchTabFragment;

import java.util.ArrayList;

public final class SearchHistoryUpdater implements io.reactivex.functions.Consumer {
	public final  SearchRequestHolder owner;

	@Override
    public final void accept(final Object o) {
        final ArrayList data = (ArrayList) o;
        // Drops the result once the view is gone or its activity is finishing, so no dying screen
        // is updated.
        if (owner.getView() == null) {
            return;
        }
        final SearchTabFragment searchTabFragment = owner.getView();
		 if (searchTabFragment.activity.isFinishing())
		 {
			 return;
		 }
         searchTabFragment.history.clear();
         searchTabFragment.history.addAll(data);
         // Runs only while history has entries and adapter.b is empty, so the clear button goes in
         // at most once, under key 200000.
         if (searchTabFragment.history.size() > 0 && searchTabFragment.adapter.b.size() == 0) {
             searchTabFragment.adapter.b.put(200000 + searchTabFragment.adapter.b.size(), searchTabFragment.clearButton);
		 }
         searchTabFragment.recyclerView.getAdapter().notifyDataSetChanged();
	}

	public SearchHistoryUpdater(final SearchRequestHolder owner) {
		this.owner = owner;
	}
}
