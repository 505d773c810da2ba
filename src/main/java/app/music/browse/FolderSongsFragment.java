/*
 * Shows the songs of one folder in a RecyclerView under a toolbar titled with the folder name.
 * Both come from the fragment arguments under "name" and "songlist", which PlaylistClickListener
 * sets before navigating here. Each row binds a SongAdapter item to a play listener and a
 * more-menu listener. The fragment does no loading of its own, so restoreState and initView are
 * empty.
 */
package app.music.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FolderSongsFragment extends BaseLoaderFragment {
    public List<SongInfo> songs = new ArrayList<>();
    public RecyclerView songRecycler;

    public FolderSongsFragment() {
    }

    @Override
    public void bindUI(View view) {
        // Arguments must be set before bindUI runs, since getArguments() is dereferenced without a
        // null check; a missing "songlist" just leaves the list empty.
        ArrayList<SongInfo> collected =  getArguments().getParcelableArrayList("songlist");
        if (collected != null) {
            // Songs are appended to the list that the adapter below is built over.
            songs.addAll(collected);
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.l8);
        toolbar.setTitle(getArguments().getString("name"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back button calls pop() on this fragment.
                FolderSongsFragment.this.pop();
            }
        });
        songRecycler = (RecyclerView) view.findViewById(R.id.l7);
        songRecycler.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        songRecycler.setHasFixedSize(true);
        SongAdapter adapter = new SongAdapter(getContext(), R.layout.fm, songs);
        songRecycler.setAdapter(adapter);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.cc;
    }

    @Override
    public Object createModel() {
        return null;
    }

    class SongAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
        public SongAdapter(Context context, int layoutId, List<SongInfo> list) {
            super(context, layoutId, list);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object entry, int position) {
            SongInfo item = (SongInfo) entry;
            TextView title = (TextView) holder.findView(R.id.title);
            title.setText(item.songName);
            TextView artist = (TextView) holder.findView(R.id.dx);
            artist.setText(item.artist);
            // The cover is looked up by the song's albumId, with R.drawable.fj as the placeholder.
            AppUtils.loadImageInto(item.albumId, (ImageView) holder.findView(R.id.nc), R.drawable.fj);
            // Both listeners take the adapter so they can reach its b_3 and d fields.
            holder.findView(R.id.q6).setOnClickListener(new FolderSongMoreClickListener(this, item));
            holder.itemView.setOnClickListener(new FolderSongClickListener(this, item));
        }
    }
}
