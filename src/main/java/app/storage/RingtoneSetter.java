package app.storage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import app.StringDecoder;

import com.cyrilia.gamemp3.App;

import java.io.File;

public class RingtoneSetter implements Runnable {

    public final File file;
    public final String title;

    public RingtoneSetter(File file, String title) {
        this.file = file;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            String path = file.getPath();
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
            ContentResolver cr = App.appContext.getContentResolver();

            Cursor cursor = cr.query(uri, null,
                    StringDecoder.decode(""),
                    new String[]{path}, null);

            ContentValues values = new ContentValues();

            Uri finalUri;

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                values.put(StringDecoder.decode(""), true);
                values.put(StringDecoder.decode(""), false);
                values.put(StringDecoder.decode(""), false);
                values.put(StringDecoder.decode(""), false);
                cr.update(uri, values, StringDecoder.decode(""), new String[]{path});
                finalUri = ContentUris.withAppendedId(uri, Long.valueOf(id));
            } else {
                values.put(StringDecoder.decode(""), path);
                values.put(StringDecoder.decode(""), title);
                values.put(StringDecoder.decode(""), StringDecoder.decode(""));
                values.put(StringDecoder.decode(""), true);
                values.put(StringDecoder.decode(""), false);
                values.put(StringDecoder.decode(""), false);
                values.put(StringDecoder.decode(""), false);

                finalUri = cr.insert(uri, values);
            }
            if (cursor != null) {
                cursor.close();
            }

            if (finalUri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(App.appContext,
                        RingtoneManager.TYPE_RINGTONE, finalUri);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
