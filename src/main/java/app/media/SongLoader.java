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
               int firstLongIndex =  c.getColumnIndex( StringDecoder.decode("") );
                int firstStringIndex = c.getColumnIndex( StringDecoder.decode("") );
                int secondStringIndex = c.getColumnIndex( StringDecoder.decode("") );
                int thirdStringIndex = c.getColumnIndex( StringDecoder.decode("") );
                int secondLongIndex = c.getColumnIndex( StringDecoder.decode("") );
                int intIndex = c.getColumnIndex( StringDecoder.decode("") );
                int pathIndex = c.getColumnIndex( StringDecoder.decode("") );
                int skippedIndex = c.getColumnIndex( StringDecoder.decode("") );
                int thirdLongIndex = c.getColumnIndex( StringDecoder.decode("") );

                do {

                    long firstLong = c.getLong(firstLongIndex);
                    String firstString = c.getString(firstStringIndex);
                    String secondString = c.getString(secondStringIndex);
                    String thirdString = c.getString(thirdStringIndex);
                    long secondLong = c.getLong(secondLongIndex);
                    int intValue = c.getInt(intIndex);
                    String path = c.getString(pathIndex);
                    // read, but the value is not used
                    c.getString(skippedIndex);
                    long thirdLong = c.getLong(thirdLongIndex);

                    // entries with no path, or whose file no longer exists, are skipped
                    if (path == null || !new File(path).exists()) {
                        continue;
                    }

                    SongInfo song = new SongInfo();

                        if (thirdString != null) {
                            song.setAlbum(thirdString);
                        }

                        if (path != null) {
                            song.setPath(path);
                        }

                        if (secondString != null) {
                            song.setArtist(secondString);
                        }

                            song.setSongId(String.valueOf(firstLong));

                           song.setDuration(String.valueOf(secondLong));

                           song.trackIndex = intValue;

                           song.setSongName(firstString);

                            song.n(String.valueOf(thirdLong));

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
