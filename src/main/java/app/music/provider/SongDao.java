package app.music.provider;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;

import java.util.ArrayList;

import app.StringDecoder;
import app.model.SongRecord;

public class SongDao {
    public static volatile ContentValues sharedValues = new ContentValues();

    public static ArrayList<SongRecord> queryAllSongs() {
        try {
            Cursor cursor = App.appContext.getContentResolver().query(SongContract.CONTENT_URI, null, null, null, StringDecoder.decode(""));
            if (cursor != null) {
                ArrayList<SongRecord> songEntities = new ArrayList<>();
                while (cursor.moveToNext()) {
                    SongRecord songEntity = new SongRecord();
                    songEntity.lastPlayed = cursor.getLong(cursor.getColumnIndexOrThrow(SongContract.COLUMN_DURATION));
                    songEntity.position = cursor.getInt(cursor.getColumnIndexOrThrow(SongContract.COLUMN_ID));
                    songEntity.playCount = cursor.getInt(cursor.getColumnIndexOrThrow(SongContract.COLUMN_TRACK));
                    songEntity.addedTime = cursor.getLong(cursor.getColumnIndexOrThrow(SongContract.COLUMN_MODIFIED));
                    songEntity.url = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_ALBUM));
                    songEntity.status = cursor.getInt(cursor.getColumnIndexOrThrow(SongContract.COLUMN_YEAR));
                    songEntity.artist = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_ARTIST));
                    songEntity.album = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_GENRE));
                    songEntity.flag = cursor.getInt(cursor.getColumnIndexOrThrow(SongContract.COLUMN_SIZE));
                    songEntity.title = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_FOLDER));
                    songEntity.sourceId = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_TITLE));
                    songEntity.name = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_DISPLAY_NAME));
                    songEntity.coverUrl = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_MIME_TYPE));
                    songEntity.path = cursor.getString(cursor.getColumnIndexOrThrow(SongContract.COLUMN_LYRICS));
                    songEntities.add(songEntity);
                }
                cursor.close();
                return songEntities;
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return null;
    }

    public static void deleteById(int id) {
        try {
            App.appContext.getContentResolver().delete(SongContract.CONTENT_URI, StringDecoder.decode(""), new String[]{String.valueOf(id)});
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // Only fills sharedValues; nothing is written here.
    public static void saveSong(SongRecord songEntity) {
        sharedValues.clear();
        sharedValues.put(SongContract.COLUMN_GENRE, songEntity.album);
        sharedValues.put(SongContract.COLUMN_ARTIST, songEntity.artist);
        sharedValues.put(SongContract.COLUMN_ID, songEntity.position);
        sharedValues.put(SongContract.COLUMN_TRACK, songEntity.playCount);
        sharedValues.put(SongContract.COLUMN_MODIFIED, songEntity.addedTime);
        sharedValues.put(SongContract.COLUMN_ALBUM, songEntity.url);
        sharedValues.put(SongContract.COLUMN_YEAR, songEntity.status);
        sharedValues.put(SongContract.COLUMN_DURATION, songEntity.lastPlayed);
        sharedValues.put(SongContract.COLUMN_TITLE, songEntity.sourceId);
        sharedValues.put(SongContract.COLUMN_DISPLAY_NAME, songEntity.name);
        sharedValues.put(SongContract.COLUMN_SIZE, songEntity.flag);
        sharedValues.put(SongContract.COLUMN_FOLDER, songEntity.title);
        sharedValues.put(SongContract.COLUMN_MIME_TYPE, songEntity.coverUrl);
        sharedValues.put(SongContract.COLUMN_LYRICS, songEntity.path);
    }
}
