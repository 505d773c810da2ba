package app.search;

import app.music.browse.list.HomeFragment;
import app.music.browse.list.StopRefreshRunnable;

import common.thread.ThreadUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SongListUpdater implements io.reactivex.functions.Consumer {
	public final  SongListPresenter presenter;

	@Override
    public final void accept(final Object o) {
        final ArrayList data = (ArrayList) o;
        if (presenter.getView() == null) {
            return;
        }
        final HomeFragment homeFragment = presenter.getView();

		if(homeFragment.swipeRefresh.isRefreshing()) {
			ThreadUtils.postDelayed(homeFragment.handler, new StopRefreshRunnable(homeFragment), 500L);
		}

        if(data != null && data.size() != 0) {
			try {
				// Deep copy through serialization
				final ByteArrayOutputStream bos = new ByteArrayOutputStream();
				final ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(data);

				final ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
				final ObjectInputStream ois = new ObjectInputStream(bais);
				List copy = (List) ois.readObject();

				homeFragment.items.clear();
				homeFragment.items.addAll(copy);
				homeFragment.recyclerView.getAdapter().notifyDataSetChanged();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
    }

	public SongListUpdater(final SongListPresenter presenter) {
		this.presenter = presenter;
	}
}
