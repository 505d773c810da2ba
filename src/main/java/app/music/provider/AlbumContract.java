package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class AlbumContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");
    
    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_NAME = StringDecoder.decode("");
    public static final String COLUMN_ARTIST = StringDecoder.decode("");
    public static final String COLUMN_YEAR = StringDecoder.decode("");
    public static final String COLUMN_TRACK_COUNT = StringDecoder.decode("");
    public static final String COLUMN_ART_PATH = StringDecoder.decode("");
    public static final String COLUMN_SORT_KEY = StringDecoder.decode("");
    public static final String COLUMN_ARTIST_ID = StringDecoder.decode("");
    public static final String COLUMN_COVER = StringDecoder.decode("");
    public static final String COLUMN_SIZE = StringDecoder.decode("");
    public static final String COLUMN_SONG_COUNT = StringDecoder.decode("");
    public static final String COLUMN_LAST_PLAYED = StringDecoder.decode("");
    public static final String COLUMN_CREATED = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_ID, StringDecoder.decode(""));
        columns.put(COLUMN_NAME, StringDecoder.decode(""));
        columns.put(COLUMN_ARTIST, StringDecoder.decode(""));
        columns.put(COLUMN_YEAR, StringDecoder.decode(""));
        columns.put(COLUMN_TRACK_COUNT, StringDecoder.decode(""));
        columns.put(COLUMN_ART_PATH, StringDecoder.decode(""));
        columns.put(AlbumContract.COLUMN_SORT_KEY, StringDecoder.decode(""));
        columns.put(COLUMN_ARTIST_ID, StringDecoder.decode(""));
        columns.put(COLUMN_COVER, StringDecoder.decode(""));
        columns.put(COLUMN_SIZE, StringDecoder.decode(""));
        columns.put(COLUMN_SONG_COUNT, StringDecoder.decode(""));
        columns.put(COLUMN_LAST_PLAYED, StringDecoder.decode(""));
        columns.put(COLUMN_CREATED, StringDecoder.decode(""));
    }
}
