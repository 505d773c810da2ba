package app.media;

import android.content.Context;

import app.music.provider.SearchHistoryDao;
import app.model.SongQueue;
import app.storage.ResultLoader;

import java.util.List;

public class ScannedSongsLoader extends ResultLoader {
    public ScannedSongsLoader(Context context) {
        super(context);
    }

    @Override
    public Object load() {
        List<SongQueue> localSongs = SearchHistoryDao.queryAllSearches();

        return localSongs;
    }
}
