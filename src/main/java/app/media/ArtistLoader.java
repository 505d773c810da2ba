package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;

import com.cyrilia.gamemp3.bean.Artist;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import app.storage.ResultLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the artists of the device's music library.
 */
public class ArtistLoader extends ResultLoader {

    public String selection;

    public String[] selectionArgs;

    public String sortOrder;

    public ArtistLoader(Context context) {
        super(context);
    }

    @Override
    public Object load() {

        List<Artist> retval = new ArrayList<>();

        int result = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));

        if (result == PackageManager.PERMISSION_GRANTED) {
            Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    sortOrder);

            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                int nameIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                int albumsIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                int songsIndex = cursor.getColumnIndex(StringDecoder.decode(""));

                do {
                    long id = cursor.getLong(idIndex);
                    String name = cursor.getString(nameIndex);
                    int albums = cursor.getInt(albumsIndex);
                    int songs = cursor.getInt(songsIndex);

                    retval.add(
                            new Artist(
                                    id,
                                    name,
                                    albums,
                                    songs));

                } while (cursor.moveToNext());
            }

            if (cursor == null) {
                retval = Collections.emptyList();
            } else {
                cursor.close();
            }
        } else {
            retval = null;
        }

        return retval;
    }
}
