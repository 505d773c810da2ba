package app.music.provider;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;

import java.util.ArrayList;

import app.StringDecoder;
import app.model.SongQueue;

public class SearchHistoryDao {
    public static final String[] COLUMNS;

    static {
        // Results are discarded.
        StringDecoder.decode("");
        StringDecoder.decode("");
        COLUMNS = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    }

    public static ArrayList<SongQueue> queryAllSearches() {
        Cursor cursor = App.appContext.getContentResolver().query(SearchHistoryContract.CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            ArrayList<SongQueue> searches = new ArrayList<>();
            while (cursor.moveToNext()) {
                SongQueue search = new SongQueue();
                search.title = cursor.getString(cursor.getColumnIndexOrThrow(SearchHistoryContract.COLUMN_KEYWORD));
                search.artistName = cursor.getString(cursor.getColumnIndexOrThrow(SearchHistoryContract.COLUMN_TIMESTAMP));
                searches.add(search);
            }
            cursor.close();
            return searches;
        }
        return null;
    }

    public static void insertSearch(String keyword, String timestamp) {
        ContentValues values = new ContentValues(2);
        values.put(SearchHistoryContract.COLUMN_KEYWORD, keyword);
        values.put(SearchHistoryContract.COLUMN_TIMESTAMP, timestamp);
        App.appContext.getContentResolver().insert(SearchHistoryContract.CONTENT_URI, values);
    }

    public static boolean containsKeyword(String keyword) {
        try {
            Cursor cursor = App.appContext.getContentResolver().query(SearchHistoryContract.CONTENT_URI, null, StringDecoder.decode(""), new String[]{keyword}, null);
            if (cursor != null) {
                int count;
                try {
                    count = cursor.getCount();
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
                if (count > 0) {
                    cursor.close();
                    return true;
                }
            }
            if (cursor != null)
                cursor.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }
}
