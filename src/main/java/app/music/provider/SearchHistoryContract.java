package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class SearchHistoryContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");
    
    public static final String COLUMN_KEYWORD = StringDecoder.decode("");
    public static final String COLUMN_TIMESTAMP = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_KEYWORD, StringDecoder.decode(""));
        columns.put(COLUMN_TIMESTAMP, StringDecoder.decode(""));
    }
}
