package app.search;

import app.music.browse.PlaylistView;

public final class PlaylistRefresher implements io.reactivex.functions.Consumer {
	public final  LocalSongManager repository;

	@Override
    public final void accept(final Object o) {
        if (repository.getView() == null) {
            return;
        }
        ((PlaylistView) repository.getView()).updateLists(repository.playlists, repository.songs);
    }

	public PlaylistRefresher(final LocalSongManager repository) {
		this.repository = repository;
	}
}
