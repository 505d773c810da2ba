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
    public final void subscribe(final io.reactivex.ObservableEmitter emitter) {
        try {
            ArrayList<SongSheet> sheets = ChartLoader.getCachedSheets();
            if (sheets == null || sheets.size() == 0) {
                sheets = MusicUtils.getDefaultSheets();
            }
            emitter.onNext(sheets);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
