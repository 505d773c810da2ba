/*
 * Wraps SimpleCursorAdapter so that errors from its cursor-backed calls are printed and replaced
 * by fallback values instead of being thrown. The adapter starts with no cursor and gets its data
 * only through swapCursor. Count, item, id and view lookups then defer to the base class.
 */
package app.song.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

public class CursorSongAdapter extends SimpleCursorAdapter {

    public CursorSongAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        // The cursor passed in is ignored, and the adapter starts empty until swapCursor is called.
        super(context, layout, null, from, to, flags);
    }

    /**
     * If binding throws, a supplied convertView is returned as it is; otherwise a new hf layout is
     * inflated with no parent, so the list always receives a non-null view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            return super.getView(position, convertView, parent);
        } catch (Throwable e) {
            e.printStackTrace();
            if (convertView == null) {
                convertView = LayoutInflater.from(App.appContext).inflate(R.layout.hf, null);
            }
        }
        return convertView;
    }

    /**
     * On failure this returns null rather than the previous cursor, so a caller that closes the
     * returned cursor closes nothing.
     */
    @Override
    public Cursor swapCursor(Cursor cursor) {
        try {
            return super.swapCursor(cursor);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A failing count reports 0, so the list shows as empty.
     */
    @Override
    public int getCount() {
        try {
            return super.getCount();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        try {
            return super.getItem(position);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On failure the id is 0, and the error is not printed.
     */
    @Override
    public long getItemId(int position) {
        try {
            return super.getItemId(position);
        } catch (Throwable e) {
            e.getMessage();
        }
        return 0;
    }
}
