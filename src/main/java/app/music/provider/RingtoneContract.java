package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class RingtoneContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");
    
    public static final String COLUMN_PATH = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public Uri getUri() {
        return CONTENT_URI;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_PATH, StringDecoder.decode(""));
    }
}
