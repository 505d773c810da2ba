package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class SongContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");

    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_TITLE = StringDecoder.decode("");
    public static final String COLUMN_DISPLAY_NAME = StringDecoder.decode("");
    public static final String COLUMN_ALBUM = StringDecoder.decode( "");
    public static final String COLUMN_ARTIST = StringDecoder.decode("");
    public static final String COLUMN_GENRE = StringDecoder.decode("");
    public static final String COLUMN_FOLDER = StringDecoder.decode("");
    public static final String COLUMN_SIZE = StringDecoder.decode("");
    public static final String COLUMN_DURATION = StringDecoder.decode( "");
    public static final String COLUMN_MODIFIED = StringDecoder.decode( "");
    public static final String COLUMN_YEAR = StringDecoder.decode("");
    public static final String COLUMN_TRACK = StringDecoder.decode("");
    public static final String COLUMN_MIME_TYPE = StringDecoder.decode( "");
    public static final String COLUMN_LYRICS = StringDecoder.decode( "");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_ID, StringDecoder.decode(""));
        columns.put(COLUMN_TITLE, StringDecoder.decode(""));
        columns.put(COLUMN_DISPLAY_NAME, StringDecoder.decode(""));
        columns.put(COLUMN_ALBUM, StringDecoder.decode(""));
        columns.put(COLUMN_ARTIST, StringDecoder.decode(""));
        columns.put(COLUMN_GENRE, StringDecoder.decode(""));
        columns.put(COLUMN_FOLDER, StringDecoder.decode(""));
        columns.put(COLUMN_SIZE, StringDecoder.decode(""));
        columns.put(COLUMN_DURATION, StringDecoder.decode(""));
        columns.put(COLUMN_MODIFIED, StringDecoder.decode(""));
        columns.put(COLUMN_YEAR, StringDecoder.decode(""));
        columns.put(COLUMN_TRACK, StringDecoder.decode(""));
        columns.put(COLUMN_MIME_TYPE, StringDecoder.decode(""));
        columns.put(COLUMN_LYRICS, StringDecoder.decode(""));
    }
}
