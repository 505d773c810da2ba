package app.media;

import android.content.Context;

import app.music.provider.SearchHistoryDao;
import app.storage.ResultLoader;

public class ScannedSongsLoader extends ResultLoader {
    public ScannedSongsLoader(Context context) {
        super(context);
    }

    @Override
    public Object load() {
        return SearchHistoryDao.queryAllSearches();
    }
}
