package app.search;

import app.chart.ServerEntry;

public final class ArtistListLoader implements j.a.e_2 {
	public static final ArtistListLoader instance;

	@Override
    public final void a(final j.a.c emitter) {
        try {
            ((j.a.k.d.a.a_2.a_3) emitter).d(ServerEntry.getEntries());
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	static {
		instance = new ArtistListLoader();
	}
}
