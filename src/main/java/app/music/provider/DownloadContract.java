package app.music.provider;

import android.net.Uri;

import java.util.Map;

import app.StringDecoder;
import app.database.TableDefinition;

public class DownloadContract extends TableDefinition {
    public static final String TABLE_NAME = StringDecoder.decode("");

    public static final String COLUMN_URL = StringDecoder.decode("");
    public static final String COLUMN_FILE_NAME = StringDecoder.decode("");
    public static final String COLUMN_STATUS = StringDecoder.decode("");
    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_PROGRESS = StringDecoder.decode("");
    public static final String COLUMN_TOTAL_SIZE = StringDecoder.decode("");
    public static final String COLUMN_PATH = StringDecoder.decode("");
    public static final String COLUMN_MIME = StringDecoder.decode("");
    public static final String COLUMN_ETAG = StringDecoder.decode("");
    public static final String COLUMN_CREATED = StringDecoder.decode("");
    public static final String COLUMN_UPDATED = StringDecoder.decode("");
    public static final String COLUMN_ERROR = StringDecoder.decode("");
    public static final String COLUMN_RETRIES = StringDecoder.decode("");
    public static final String COLUMN_PRIORITY = StringDecoder.decode("");

    public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(""));

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void defineColumns(Map<String, String> columns) {
        columns.put(COLUMN_URL, StringDecoder.decode(""));
        columns.put(COLUMN_FILE_NAME, StringDecoder.decode(""));
        columns.put(COLUMN_STATUS, StringDecoder.decode(""));
        columns.put(COLUMN_ID, StringDecoder.decode(""));
        columns.put(COLUMN_PROGRESS, StringDecoder.decode(""));
        columns.put(COLUMN_TOTAL_SIZE, StringDecoder.decode(""));
        columns.put(COLUMN_PATH, StringDecoder.decode(""));
        columns.put(COLUMN_MIME, StringDecoder.decode(""));
        columns.put(COLUMN_ETAG, StringDecoder.decode(""));
        columns.put(COLUMN_UPDATED, StringDecoder.decode(""));
        columns.put(COLUMN_ERROR, StringDecoder.decode(""));
        columns.put(COLUMN_CREATED, StringDecoder.decode(""));
        columns.put(COLUMN_RETRIES, StringDecoder.decode(""));
        columns.put(COLUMN_PRIORITY, StringDecoder.decode(""));
    }
}
