package app.database;

import android.net.Uri;
import android.provider.BaseColumns;

import app.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Defines the properties of a database table and its columns.
 */
public abstract class TableDefinition implements BaseColumns {

    public static final String createPrefix = StringDecoder.decode("");
    public static final String openParen = StringDecoder.decode("");
    public static final String closeParen = StringDecoder.decode("");
    public static final String columnSeparator = StringDecoder.decode("");

    public LinkedHashMap<String, String> columns = new LinkedHashMap<String, String>();

    public Uri uri = null;

    /**
     * Returns the table name.
     *
     * @return The table name.
     */
    public abstract String getTableName();

    /**
     * Defines the table columns that will be in this table.
     *
     * @param columns The map of columns to be filled.
     */
    public abstract void defineColumns(final Map<String, String> columns);

    /**
     * Returns the {@link Uri} associated with this table.
     *
     * @return The {@link Uri} for this table.
     */
    public Uri getUri() {
        if (uri == null) {
            uri = Uri.parse(StringDecoder.decode("") + getTableName());
        }

        return uri;
    }
}
