package app.music.browse.list;

import android.view.View;

import com.lzx.starrysky.SongInfo;

public class LocalSongItemClickListener implements View.OnClickListener {
    public final LocalSongFragment fragment;
    public final SongInfo song;

    public LocalSongItemClickListener(LocalSongFragment fragment, SongInfo song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        g.z.b.h.a_2 queue = g.z.b.e_2.d();
        queue.e(fragment.items, fragment.items.indexOf(song));
    }
}
