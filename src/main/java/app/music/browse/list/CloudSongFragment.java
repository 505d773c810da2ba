package app.music.browse.list;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.chart.MusicLookup;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class CloudSongFragment extends BaseListFragment {
    public static final String TAG = CloudSongFragment.class.getSimpleName();

    public void bindSong(ViewHolder holder, SongInfo song) {
        ImageView artistPicture = (ImageView) holder.findView(R.id.gp);
        AppUtils.loadImageInto(song.songCover, artistPicture, R.drawable.fj);

        TextView songName = (TextView) holder.findView(R.id.a1o);
        songName.setText(song.songName);
        TextView artistName = (TextView) holder.findView(R.id.e1);
        artistName.setText(song.artist);
        holder.itemView.setOnClickListener(new CloudSongItemClickListener(this, song));

        View moreImageView = holder.findView(R.id.q6);
        moreImageView.setVisibility(View.VISIBLE);
        moreImageView.setOnClickListener(new CloudSongMoreClickListener(this, song));
    }

    @Override
    public void bindHolder(ViewHolder holder, Object item, int t) {
        bindSong(holder, (SongInfo) item);
    }

    @Override
    public ArrayList<SongInfo> getItems() {
        try {
            Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>> result = MusicLookup.loadSongInfos(playlistName, cursor);
            if (result != null) {
                cursor = result.first;
                return result.second;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemLayout() {
        return R.layout.h_;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        String playlistName = bundle.getString("name");
        setToolbarTitle(playlistName);
        String id = bundle.getString("id");
        this.playlistName = id;
    }

    public String playlistName;
    public media.extractor.base.api.PageCursor cursor = null;

    @Override
    public boolean hasMoreItems() {
        return cursor != null;
    }
}
