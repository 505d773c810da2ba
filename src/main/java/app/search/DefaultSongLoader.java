package app.search;

import app.chart.ChartLoader;
import app.model.SongSheet;

import media.utils.MusicUtils;

import java.util.ArrayList;

public final class DefaultSongLoader implements j.a.e_2 {
    public static final DefaultSongLoader instance;

    static {
        instance = new DefaultSongLoader();
    }

    @Override
    public final void a(final j.a.c c) {
        try {
            ArrayList<SongSheet> d = ChartLoader.getCachedSheets();
            if (d == null || d.size() == 0) {
                ArrayList<SongSheet> localSongs = MusicUtils.getDefaultSheets();
                d = localSongs;
            }
            ((j.a.k.d.a.a_2.a_3) c).d(d);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
