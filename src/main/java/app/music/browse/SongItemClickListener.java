package app.music.browse;

import android.view.View;

import app.storage.AppUtils;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

public class SongItemClickListener implements View.OnClickListener {
    public final SongCategoryFragment.CategorySongAdapter adapter;
    public final SongInfo song;

    public SongItemClickListener(SongCategoryFragment.CategorySongAdapter adapter, SongInfo song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        if (adapter.fragment.type == 3) {
            AppUtils.showSongMenu((MainActivity) adapter.d, view, song, false, false, "");
        } else if (adapter.fragment.type == 4 || adapter.fragment.type == 6) {
            AppUtils.showSongMenu((MainActivity) adapter.d, view, song, true, true, adapter.fragment.playlistId);
        } else {
            AppUtils.showSongMenu((MainActivity) adapter.d, view, song, true, false, "");
        }
    }
}
