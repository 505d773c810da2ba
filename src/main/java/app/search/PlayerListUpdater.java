package app.search;

import app.ui.search.SearchTabFragment;

import java.util.ArrayList;

public final class PlayerListUpdater implements j.a.j.a_2 {
	public final  SearchRequestHolder owner;

	@Override
    public final void accept(final Object o) {
        final ArrayList data = (ArrayList) o;
        final SearchRequestHolder searchRequestHolder = owner;
        if (searchRequestHolder.getView() == null) {
            return;
        }
        final SearchTabFragment searchTabFragment = (SearchTabFragment) searchRequestHolder.getView();
		 if (searchTabFragment.activity.isFinishing())
		 {
			 return;
		 }
         searchTabFragment.history.clear();
         searchTabFragment.history.addAll(data);
         if (searchTabFragment.history.size() > 0 && searchTabFragment.adapter.b.i() == 0) {
             searchTabFragment.adapter.b.h(200000 + searchTabFragment.adapter.b.i(), searchTabFragment.clearButton);
		 }
         searchTabFragment.recyclerView.getAdapter().notifyDataSetChanged();
	}

	public PlayerListUpdater(final SearchRequestHolder owner) {
		this.owner = owner;
	}
}
