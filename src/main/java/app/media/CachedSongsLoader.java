package app.media;

import android.content.Context;

import com.lzx.starrysky.SongInfo;

import common.util.MusicUtils;

import app.storage.ResultLoader;

import java.util.List;

public class CachedSongsLoader extends ResultLoader {
    public CachedSongsLoader(Context context, int album) {
        super(context);
    }

    @Override
    public Object load() {
        List<SongInfo> cachedSongs = MusicUtils.getCachedSongs();

        return cachedSongs;
    }
}
