package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class PlayHistoryContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");
    
    public static final String COLUMN_SONG_ID = StringDecoder.decode("");
    public static final String COLUMN_TITLE = StringDecoder.decode("");
    public static final String COLUMN_ARTIST = StringDecoder.decode("");
    public static final String COLUMN_ALBUM = StringDecoder.decode("");
    public static final String COLUMN_PLAYED_AT = StringDecoder.decode("");
    public static final String COLUMN_PATH = StringDecoder.decode("");
    public static final String COLUMN_DURATION = StringDecoder.decode("");
    public static final String COLUMN_PLAY_COUNT = StringDecoder.decode("");
    public static final String COLUMN_POSITION = StringDecoder.decode("");
    public static final String COLUMN_STATUS = StringDecoder.decode("");
    public static final String COLUMN_FLAG = StringDecoder.decode("");
    public static final String COLUMN_SCORE = StringDecoder.decode("");
    public static final String COLUMN_ORDER = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_SONG_ID, StringDecoder.decode(""));
        columns.put(COLUMN_TITLE, StringDecoder.decode(""));
        columns.put(COLUMN_ARTIST, StringDecoder.decode(""));
        columns.put(COLUMN_ALBUM, StringDecoder.decode(""));
        columns.put(COLUMN_PLAYED_AT, StringDecoder.decode(""));
        columns.put(COLUMN_PATH, StringDecoder.decode(""));
        columns.put(COLUMN_DURATION, StringDecoder.decode(""));
        columns.put(COLUMN_PLAY_COUNT, StringDecoder.decode(""));
        columns.put(COLUMN_POSITION, StringDecoder.decode(""));
        columns.put(COLUMN_STATUS, StringDecoder.decode(""));
        columns.put(COLUMN_FLAG, StringDecoder.decode(""));
        columns.put(COLUMN_SCORE, StringDecoder.decode(""));
        columns.put(COLUMN_ORDER, StringDecoder.decode(""));
    }
}
