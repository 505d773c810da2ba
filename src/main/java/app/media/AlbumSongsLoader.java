package app.media;

import android.content.Context;

import common.util.MusicUtils;

import app.storage.ResultLoader;

/**
 * Used to fetch the songs of {@link #albumName} into a song list.
 */
public class AlbumSongsLoader extends ResultLoader {

    public AlbumSongsLoader(Context context) {
        super(context);
    }

    public String albumName;

    @Override
    public Object load() {
        return MusicUtils.getSongsByAlbum(albumName);
    }
}
