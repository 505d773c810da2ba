package app.search;

import app.chart.ServerEntry;

public final class ArtistListLoader implements io.reactivex.ObservableOnSubscribe {
	public static final ArtistListLoader instance;

	@Override
    public final void subscribe(final io.reactivex.ObservableEmitter emitter) {
        try {
            emitter.onNext(ServerEntry.getEntries());
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	static {
		instance = new ArtistListLoader();
	}
}
