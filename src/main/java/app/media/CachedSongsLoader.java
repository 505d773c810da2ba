package app.media;

import android.content.Context;

import common.util.MusicUtils;

import app.storage.ResultLoader;

public class CachedSongsLoader extends ResultLoader {
    public CachedSongsLoader(Context context, int album) {
        super(context);
    }

    @Override
    public Object load() {
        return MusicUtils.getCachedSongs();
    }
}
