package app.music.core.data;

import java.util.ArrayList;

import app.chart.ChartLoader;
import app.model.SongSheet;

/**
 * Builds the home sections once per process and keeps them for ChartLoader.getCachedSheets.
 */
public class ChartLoadTask implements Runnable {

    @Override
    public void run() {
        ArrayList<SongSheet> sheets = ChartLoader.buildHomeSections();
        // A null build keeps the previously cached sheets instead of clearing them.
        if (sheets != null) {
            ChartLoader.cachedSheets = sheets;
        }
    }
}
