package app.storage;

import android.view.MenuItem;

import com.downloader18.newmusic.musicdownloader.music.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.player.PlayerManager;

public class PlaylistMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final List songs;

    public PlaylistMenuListener(List songs) {
        this.songs = songs;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bg:
                if (this.songs != null && songs.size() != 0) {
                    PlayerManager.getInstance().setPlayList(songs);
                }

                break;
            case R.id.c6:
                if (this.songs == null || songs.size() == 0) {
                    return false;
                }
                PlayerManager.getInstance().playMusic(songs, 0);
                break;
            case R.id.cj://shuffle play
                if (this.songs == null || songs.size() == 0) {
                    return false;
                }

                ArrayList list = new ArrayList();
                list.addAll(this.songs);
                Collections.shuffle(list);

                PlayerManager.getInstance().playMusic(list, 0);
                break;
        }
        return false;
    }
}
