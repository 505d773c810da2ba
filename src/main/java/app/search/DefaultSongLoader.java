package app.search;

import app.chart.ChartLoader;
import app.model.SongSheet;

import common.util.MusicUtils;

import java.util.ArrayList;

public final class DefaultSongLoader implements io.reactivex.ObservableOnSubscribe {
    public static final DefaultSongLoader instance;

    static {
        instance = new DefaultSongLoader();
    }

    @Override
    public final void subscribe(final io.reactivex.ObservableEmitter c) {
        try {
            ArrayList<SongSheet> d = ChartLoader.getCachedSheets();
            if (d == null || d.size() == 0) {
                ArrayList<SongSheet> localSongs = MusicUtils.getDefaultSheets();
                d = localSongs;
            }
            c.onNext(d);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
