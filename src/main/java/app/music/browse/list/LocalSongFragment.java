package app.music.browse.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.chart.MusicLookup;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class LocalSongFragment extends BaseListFragment {
    public static final int START_INDEX = 0;

    public void bindSong(ViewHolder holder, SongInfo song) {
        ImageView artistPicture = (ImageView) holder.findView(R.id.gp);
        if (TextUtils.isEmpty(song.songCover)) {
            // No cover URL: load the artwork derived from the song itself.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest = com.bumptech.glide.Glide.with(App.globalAppContext)
                    .load(AppUtils.buildAlbumUri(AppUtils.parseLongSafe(song.albumId)))
                    .placeholder(R.drawable.fj);
            thumbnailRequest
                    .error(R.drawable.fj)
                    .into(artistPicture);
        }
        else
        {
            AppUtils.loadImageInto(song.songCover, artistPicture, R.drawable.fj);
        }
        TextView songName = (TextView) holder.findView(R.id.a1o);
        songName.setText(song.songName);
        TextView artistName = (TextView) holder.findView(R.id.e1);
        artistName.setText(song.artist);
        holder.itemView.setOnClickListener(new LocalSongItemClickListener(this, song));

        View moreImageView = holder.findView(R.id.q6);
        moreImageView.setVisibility(View.VISIBLE);
        moreImageView.setOnClickListener(new LocalSongMoreClickListener(this, song));
    }

    @Override
    public void bindHolder(ViewHolder holder, Object item, int t) {
        bindSong(holder, (SongInfo) item);
    }


    @Override
    public ArrayList<SongInfo> getItems() {
        try {
            Pair<media.extractor.base.api.PageCursor, ArrayList<SongInfo>> result = MusicLookup.loadSongInfos(name, cursor);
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
        String name = bundle.getString("name");
        setToolbarTitle(name);
        String id = bundle.getString("id");
        this.name = id;
    }

    public String name;
    public media.extractor.base.api.PageCursor cursor = null;

    @Override
    public boolean hasMoreItems() {
        return cursor != null;
    }
}
