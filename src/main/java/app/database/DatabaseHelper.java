package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyrilia.gamemp3.data.db.base.BaseContentProvider;

import app.StringDecoder;

import java.util.HashMap;

/**
 * Database helper class.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final BaseContentProvider provider;

    public DatabaseHelper(final BaseContentProvider provider,
                          final Context context,
                          final String databaseName,
                          final SQLiteDatabase.CursorFactory pCursorFactory,
                          final int version) {
        super(context, databaseName, null, version);
        this.provider = provider;
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        if (!provider.isCustomMatchingEnabled()) {
            for (int i = 0; i < provider.handlers.size(); i++) {
                final TableDefinition handler = provider.handlers.valueAt(i);

                handler.columns.clear();
                handler.columns.put(StringDecoder.decode(""), StringDecoder.decode(""));

                handler.defineColumns(handler.columns);

                if (handler.columns.size() == 0) {
                    throw new IllegalArgumentException(StringDecoder.decode(""));
                }

                String tableName = handler.getTableName();
                HashMap<String, String> columns = handler.columns;
                StringBuffer builder = new StringBuffer();
                int columnPosition = 0;
                for (String column : columns.keySet()) {
                    if (columnPosition == 0) {
                        builder.append(TableDefinition.createPrefix);
                        builder.append(tableName);
                        builder.append(TableDefinition.openParen);
                    }
                    builder.append(column);
                    builder.append(" ");
                    builder.append(columns.get(column));
                    builder.append(columnPosition == columns.size() - 1 ? TableDefinition.closeParen : TableDefinition.columnSeparator);
                    columnPosition++;
                }

                database.execSQL(builder.toString());
            }
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database,
                          final int oldVersion,
                          final int newVersion) {
        provider.upgradeDatabase(database, oldVersion, newVersion);
    }

}
