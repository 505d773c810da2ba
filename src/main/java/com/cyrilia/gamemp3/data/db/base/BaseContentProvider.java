/*
 * SQLite-backed content provider that routes each URI to a table definition supplied by a
 * subclass. onCreate asks the subclass to fill the code-to-definition map, registers two URI
 * patterns per table under that definition's authority, then builds the database helper. Every
 * query, insert, update, delete and bulk call finds its table through resolveHandler. Each write
 * then notifies observers of the request URI, which query registers on the cursors it returns.
 */
package com.cyrilia.gamemp3.data.db.base;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.SparseArray;

import app.StringDecoder;
import app.database.DatabaseHelper;
import app.database.TableDefinition;

import java.util.ArrayList;

public abstract class BaseContentProvider extends ContentProvider {

    /**
     * Created at the end of onCreate, so it is null before then.
     */
    public SQLiteOpenHelper dbHelper;
    public Context context;
    public UriMatcher uriMatcher;
    public SparseArray<TableDefinition> handlers;

    public BaseContentProvider() {

        // NO_MATCH makes match() return -1 for unknown URIs, and resolveHandler finds no
        // definition under that code.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        handlers = new SparseArray<>();
    }

    @Override
    public boolean onCreate() {
        this.context = getContext();

        registerHandlers(handlers);
        for (int i = 0; i < handlers.size(); i++) {

            TableDefinition table = handlers.valueAt(i);
            int uriCode = handlers.keyAt(i);

            String path = table.getUri().getPath();
            // The table segment is whatever follows the first occurrence of the decoded marker in
            // the path. If the marker is absent, indexOf gives -1 and the whole path is kept.
            String tablename = path.substring(path.indexOf(StringDecoder.decode("HQ==")) + 1, path.length());
            uriMatcher.addURI(table.getUri().getAuthority(), tablename, uriCode);
            // A second pattern with the decoded suffix maps to the same code, so both URI forms
            // resolve to the same table.
            uriMatcher.addURI(table.getUri().getAuthority(), tablename + StringDecoder.decode("HRE="), uriCode);
        }
        // The helper receives this provider along with the subclass's database name and version.
        dbHelper = new DatabaseHelper(this, context, getDatabaseName(), null, getDatabaseVersion());
        return true;
    }


    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public boolean isCustomMatchingEnabled() {
        return false;
    }

    public abstract void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void registerHandlers(SparseArray<TableDefinition> handlers);

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String tableName = resolveHandler(uri).getTableName();
        long rowId = db.insert(tableName, null, values);

        // SQLiteDatabase.insert returns -1 on failure, so a failed insert returns null and sends
        // no notification.
        if (rowId > 0) {
            Uri notifyUri = ContentUris.withAppendedId(uri, rowId);
            ContentResolver resolver = context.getContentResolver();
            // Observers are notified on the request URI, not on the row URI returned to the
            // caller.
            resolver.notifyChange(uri, null);
            return notifyUri;
        }

        return null;
    }


    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // super.applyBatch runs each operation through this provider's own insert, update and
        // delete, so one transaction around it lets the batch commit or roll back as a whole. If
        // any operation throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after it is logged, so callers still see the failure.
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // All inserts share this one transaction, so they are committed together rather than one
        // by one.
        db.beginTransactionNonExclusive();

        int valuesCount;
        try {
            TableDefinition table = resolveHandler(uri);

            valuesCount = values.length;

            // Each insert's row id is ignored, so the returned count is the number of values
            // supplied, not the number stored. For example, 5 values with 2 failed inserts still
            // return 5.
            for (int i = 0; i < valuesCount; i++)
                db.insert(table.getTableName(), null, values[i]);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // The notification is sent only after the transaction ends, and is skipped if
        // resolveHandler throws.
        context.getContentResolver().notifyChange(uri, null);

        return valuesCount;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        TableDefinition table = resolveHandler(uri);

        int result = db.delete(table.getTableName(), selection, selectionArgs);

        // Observers are notified even when no rows were deleted.
        context.getContentResolver().notifyChange(uri, null);

        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        TableDefinition table = resolveHandler(uri);

        queryBuilder.setTables(table.getTableName());

        // The query reads from the single table of the resolved definition, applying the caller's
        // projection, selection and sort order.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor opCursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        if (opCursor != null)
            opCursor.setNotificationUri(context.getContentResolver(), uri);

        return opCursor;

    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        TableDefinition table = resolveHandler(uri);

        int response = db.update(table.getTableName(), values, selection, selectionArgs);

        // As in delete, the notification is sent whatever the affected row count.
        context.getContentResolver().notifyChange(uri, null);

        return response;
    }


    public final TableDefinition resolveHandler(Uri uri) {

        // Any URI not added in onCreate gives -1, for which no definition is stored, so the lookup
        // yields null and the exception below is thrown.
        int code = uriMatcher.match(uri);

        TableDefinition definition = handlers.get(code);

        if (definition == null)
            throw new IllegalArgumentException(StringDecoder.decode("EmYZAQoWLQseXXMKEQcKRAsXRhIeCggXRDEZUF4dKggVC0VZExM="));

        return definition;
    }

}
