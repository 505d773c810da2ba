package app.search;

import android.view.View;

import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.music.browse.AlbumFragment;
import app.song.adapter.SectionedHeaderAdapter;

import java.util.List;

public final class ListVisibilityUpdater implements io.reactivex.functions.Consumer {
	public final  ThemeRequestHolder presenter;

	@Override
    public final void accept(final Object o) {
        final List data = (List) o;
		// Do not do anything in presenter if there is no view
        if (presenter.getView() == null) {
            return;
        }
        final AlbumFragment albumFragment = presenter.getView();

		View ad = null;
		int listSize = 4;

        if (data != null && data.size() != 0) {
            albumFragment.emptyView.setVisibility(View.GONE);
        } else {
            albumFragment.emptyView.setVisibility(View.VISIBLE);
        }
		
        if (data == null || data.size() == 0) {
            return;
        }
		
        if (!albumFragment.isAdded()) {
            return;
        }
        albumFragment.albumListAdapter.headers.clear();
			if (data.size() > listSize) {
				if (PlayerSettings.getInstance().isActive()) {
					ad = AdListHolder.getAdView(albumFragment.host);
				}
				if (ad != null) {
					albumFragment.albumListAdapter.headers.put(2, new SectionedHeaderAdapter.HeaderItem(ad, 2));
				}
			}

			albumFragment.albums.clear();
			albumFragment.albums.addAll(data);
			albumFragment.recyclerView.getAdapter().notifyDataSetChanged();
    }

	public ListVisibilityUpdater(final ThemeRequestHolder presenter) {
		this.presenter = presenter;
	}
}
