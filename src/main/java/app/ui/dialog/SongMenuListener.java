/*
 * Opens a popup menu of song actions anchored to the tapped view and hands item clicks to
 * app.storage.SongMenuListener, a separate class with the same simple name.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;


public class SongMenuListener implements View.OnClickListener {
    public final Context context;
    public final SongInfo song;

    @Override
    public void onClick(View v) {
        try {
            // The stored context must be an Activity; otherwise the cast throws, the catch logs it
            // and no menu appears.
            Activity activity = (Activity) context;
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, v);
            popupMenu.getMenuInflater().inflate(R.menu.s, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new app.storage.SongMenuListener(song, activity));
            popupMenu.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        }
    }

    public SongMenuListener(Context context, SongInfo song) {
        this.context = context;
        this.song = song;
    }
}
