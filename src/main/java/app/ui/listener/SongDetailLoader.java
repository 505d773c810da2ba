package app.ui.listener;

import android.content.ContentResolver;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;

import app.StringDecoder;
import app.model.SongRecord;
import app.music.provider.SongContract;
import common.thread.ThreadUtils;

public class SongDetailLoader implements Runnable {
    public final MusicDetailActivity activity;
    public SongDetailLoader(MusicDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        SongRecord record = null;
        Cursor cursor = null;
        try {
            ContentResolver rs = App.appContext.getContentResolver();
            String where = StringDecoder.decode("") + MusicDetailActivity.detailId;
            String order = StringDecoder.decode("");
            cursor = rs.query(SongContract.CONTENT_URI, null, where, null, order);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                SongRecord helper = new SongRecord();
                helper.lastPlayed = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.position = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.playCount = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.addedTime = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.url = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.status = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.artist = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.album = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.flag = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.title = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.sourceId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.name = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.coverUrl = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                helper.path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                record = helper;
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        activity.mediaHelper = record;
        ThreadUtils.runOnMainThread(new DetailProgressUpdater(activity));
    }
}
