package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import app.music.provider.SearchHistoryDao;
import app.storage.ResultLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Used to fetch the songs of a playlist into a song list.
 */
public class PlaylistSongLoader extends ResultLoader {

    public long playlistId;

    public PlaylistSongLoader(Context context, long playlistId) {
        super(context);
        this.playlistId = playlistId;
    }

    @Override
    public Object load() {
        final Uri uri = MediaStore.Audio.Playlists.Members.getContentUri(StringDecoder.decode(""), playlistId);
        final String[] projection = SearchHistoryDao.COLUMNS;
        final String selection = StringDecoder.decode("");
        List<SongInfo> songs = new ArrayList<>();

        if (playlistId != 0) {
            int result = ContextCompat.checkSelfPermission(App.appContext, StringDecoder.decode(""));
            if (result == PackageManager.PERMISSION_GRANTED) {
                Cursor cursor = App.appContext.getContentResolver().query(
                        uri,
                        projection,
                        "",
                        null,
                        selection);

                if (cursor != null && cursor.moveToFirst()) {

                    int idColumn = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (idColumn == -1) {
                        idColumn = cursor.getColumnIndex(StringDecoder.decode(""));
                    }
                    int titleColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    int artistColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    int albumColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    int durationColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    int trackNumberColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    int pathColumnIndex = cursor.getColumnIndex(StringDecoder.decode(""));

                    do {
                        long id = cursor.getLong(idColumn);
                        String title = cursor.getString(titleColumnIndex);
                        String artist = cursor.getString(artistColumnIndex);
                        String album = cursor.getString(albumColumnIndex);
                        long duration = cursor.getLong(durationColumnIndex);
                        int trackNumber = cursor.getInt(trackNumberColumnIndex);
                        String path = cursor.getString(pathColumnIndex);

                        if (!TextUtils.isEmpty(path)) {
                            if (new File(path).exists()) {
                                final SongInfo songInfo = new SongInfo();
                                songInfo.setAlbum(album);
                                songInfo.setPath(path);
                                songInfo.setArtist(artist);
                                songInfo.setSongId(String.valueOf(id));
                                songInfo.setDuration(String.valueOf(duration));
                                songInfo.trackIndex = trackNumber;
                                songInfo.setSongName(title);
                                songs.add(songInfo);
                            }
                        }
                    } while (cursor.moveToNext());
                }

                if (cursor != null) {
                    cursor.close();
                }
            } else {
                songs = null;
            }
        } else {
            songs = null;
        }

        return songs;
    }
}
