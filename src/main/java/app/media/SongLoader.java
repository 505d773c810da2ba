package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.storage.ResultLoader;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SongLoader extends ResultLoader {

    public String selection = null;
    public String sortOrder = null;
    public String[] selectionArgs = null;
    public String[] projection = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};

    public SongLoader(Context ctx) {
        super(ctx);
    }

    @Override
    public Object load() {

        List<SongInfo> songList = new ArrayList<SongInfo>();

        try {

            // without the permission (or on any failure) the result is null
            if (ContextCompat.checkSelfPermission(context,
                    StringDecoder.decode(""))
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, selectionArgs, sortOrder);

            if (c != null && c.moveToFirst()) {
               int idIndex =  c.getColumnIndex( StringDecoder.decode("") );
                int titleIndex = c.getColumnIndex( StringDecoder.decode("") );
                int artistIndex = c.getColumnIndex( StringDecoder.decode("") );
                int albumIndex = c.getColumnIndex( StringDecoder.decode("") );
                int durationIndex = c.getColumnIndex( StringDecoder.decode("") );
                int trackNumberIndex = c.getColumnIndex( StringDecoder.decode("") );
                int pathIndex = c.getColumnIndex( StringDecoder.decode("") );
                int skippedIndex = c.getColumnIndex( StringDecoder.decode("") );
                int albumIdIndex = c.getColumnIndex( StringDecoder.decode("") );

                do {

                    long id = c.getLong(idIndex);
                    String title = c.getString(titleIndex);
                    String artist = c.getString(artistIndex);
                    String album = c.getString(albumIndex);
                    long duration = c.getLong(durationIndex);
                    int trackNumber = c.getInt(trackNumberIndex);
                    String path = c.getString(pathIndex);
                    // read, but the value is not used
                    c.getString(skippedIndex);
                    long albumId = c.getLong(albumIdIndex);

                    // entries with no path, or whose file no longer exists, are skipped
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }

                    SongInfo song = new SongInfo();

                        if (album != null) {
                            song.setAlbum(album);
                        }

                        if (path != null) {
                            song.setPath(path);
                        }

                        if (artist != null) {
                            song.setArtist(artist);
                        }

                            song.setSongId(String.valueOf(id));

                           song.setDuration(String.valueOf(duration));

                           song.trackIndex = trackNumber;

                           song.setSongName(title);

                            song.n(String.valueOf(albumId));

                    songList.add(song);

                } while (c.moveToNext());
            }

            if (c == null) {
                return Collections.emptyList();
            }
            c.close();

            return songList;

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
