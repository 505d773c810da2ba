/*
 * On a tap on a folder's more button, shows a popup menu anchored at that button. The chosen item
 * is handled by a PlaylistMenuListener given the folder's whole song list.
 */
package app.music.browse;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

import java.util.List;

import app.model.PlaylistBundle;
import app.storage.PlaylistMenuListener;

public class SongMenuClickListener implements View.OnClickListener {
    public final PlaylistBundle item;
    public final FolderListFragment.FolderAdapter holder;

    public SongMenuClickListener(FolderListFragment.FolderAdapter holder, PlaylistBundle item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // holder.d must be a MainActivity here, or the cast throws ClassCastException.
        MainActivity activity = (MainActivity) holder.d;
        List<SongInfo> songs = item.songs;
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, v);
        popupMenu.getMenuInflater().inflate(R.menu.k, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(songs));
        popupMenu.show();
    }
}
