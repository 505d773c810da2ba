package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class FavoriteContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");
    
    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_SONG_ID = StringDecoder.decode("");
    public static final String COLUMN_ALBUM_ID = StringDecoder.decode("");
    public static final String COLUMN_ARTIST_ID = StringDecoder.decode("");
    public static final String COLUMN_TITLE = StringDecoder.decode("");
    public static final String COLUMN_PATH = StringDecoder.decode("");
    public static final String COLUMN_POSITION = StringDecoder.decode("");
    public static final String COLUMN_ADDED_AT = StringDecoder.decode("");
    public static final String COLUMN_DURATION = StringDecoder.decode("");
    public static final String COLUMN_FOLDER = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_ID, StringDecoder.decode(""));
        columns.put(COLUMN_SONG_ID, StringDecoder.decode(""));
        columns.put(COLUMN_ALBUM_ID, StringDecoder.decode(""));
        columns.put(COLUMN_ARTIST_ID, StringDecoder.decode(""));
        columns.put(COLUMN_TITLE, StringDecoder.decode(""));
        columns.put(COLUMN_PATH, StringDecoder.decode(""));
        columns.put(COLUMN_POSITION, StringDecoder.decode(""));
        columns.put(COLUMN_ADDED_AT, StringDecoder.decode(""));
        columns.put(COLUMN_DURATION, StringDecoder.decode(""));
        columns.put(COLUMN_FOLDER, StringDecoder.decode(""));
    }
}
