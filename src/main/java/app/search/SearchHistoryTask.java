package app.search;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.music.provider.GenreContract;

public class SearchHistoryTask implements Runnable {

    public final String keyword;

    @Override
    public void run() {
        Cursor cursor = App.appContext.getContentResolver().query(GenreContract.CONTENT_URI, null, StringDecoder.decode(""), new String[]{keyword}, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                //update timestamp
                ContentValues values = new ContentValues(1);
                values.put(StringDecoder.decode(""), System.currentTimeMillis());
                App.appContext.getContentResolver().update(GenreContract.CONTENT_URI, values, StringDecoder.decode(""), new String[]{keyword});
            } else {
                ContentValues values = new ContentValues(2);
                values.put(StringDecoder.decode(""), System.currentTimeMillis());
                values.put(StringDecoder.decode(""), keyword);
                App.appContext.getContentResolver().insert(GenreContract.CONTENT_URI, values);
            }
            cursor.close();
        }
    }

    public SearchHistoryTask(SearchRequestHolder holder, String keyword) {
        this.keyword = keyword;
    }
}
