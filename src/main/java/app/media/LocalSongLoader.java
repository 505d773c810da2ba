package app.media;

import android.content.Context;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.music.core.StringDecoder;
import app.music.provider.PlayHistoryContract;
import app.storage.ResultLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the songs stored in the play history.
 */
public class LocalSongLoader extends ResultLoader {

    public LocalSongLoader(Context context, int album) {
        super(context);
    }

    @Override
    public Object load() {
        Cursor cursor = App.appContext.getContentResolver().query(PlayHistoryContract.CONTENT_URI,
                null, null, null,
                StringDecoder.decode(""));

        List<SongInfo> locals = null;

        if (cursor != null) {
            locals = new ArrayList<>();

            while (cursor.moveToNext()) {
                final SongInfo songInfo = new SongInfo();

                songInfo.j(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.s(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.m(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.e(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.q = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                songInfo.t(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.r(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.q(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.u(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));

                locals.add(songInfo);
            }
            cursor.close();
        }

        return locals;
    }
}
