package app.media;

import android.content.Context;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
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

                songInfo.setAlbum(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setSongName(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.trackIndex = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                songInfo.setPath(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setSongId(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.q(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.u(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(""))));

                locals.add(songInfo);
            }
            cursor.close();
        }

        return locals;
    }
}
