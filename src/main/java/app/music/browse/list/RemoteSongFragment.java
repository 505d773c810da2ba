package app.music.browse.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.chart.ChartLoader;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteSongFragment extends BaseListFragment {
    public static final String TAG = RemoteSongFragment.class.getSimpleName();

    public void bindSong(ViewHolder holder, SongInfo song) {
        ImageView artistPicture = (ImageView) holder.findView(R.id.gp);
        AppUtils.loadImageInto(song.songCover, artistPicture, R.drawable.fj);

        TextView songName = (TextView) holder.findView(R.id.a1o);
        songName.setText(song.songName);
        TextView artistName = (TextView) holder.findView(R.id.e1);
        artistName.setText(song.artist);
        holder.itemView.setOnClickListener(new RemoteSongItemClickListener(this, song));

        View moreImageView = holder.findView(R.id.q6);
        moreImageView.setVisibility(View.VISIBLE);
        moreImageView.setOnClickListener(new RemoteSongMoreClickListener(this, song));
    }

    // Fetches one page of songs; the page advances while results come back and becomes -1 when empty.
    @Override
    public ArrayList<SongInfo> getItems() {
        String playlistName = this.playlistName;
        int page = this.page;
        String response = ChartLoader.requestWithCache(StringDecoder.decode("")
                + "25" + StringDecoder.decode("") + page + StringDecoder.decode("") + playlistName
                + StringDecoder.decode(""));
        Pair<Integer, ArrayList<SongInfo>> pair;
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONArray jsonArray = new JSONObject(response).getJSONObject(StringDecoder.decode(""))
                        .getJSONArray(StringDecoder.decode(""));
                ArrayList<SongInfo> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    SongInfo song = new SongInfo();
                    song.setSongId(jsonObject.getString(StringDecoder.decode("")));
                    song.q(jsonObject.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode("")));
                    song.u(StringDecoder.decode(""));
                    song.setSongName(jsonObject.getString(StringDecoder.decode("")));
                    song.v(StringDecoder.decode("") + song.songId);
                    list.add(song);
                }
                if (jsonArray.length() > 0) {
                    page++;
                } else {
                    page = -1;
                }
                pair = new Pair<>(page, list);
            } else {
                pair = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            pair = null;
        }
        if (pair != null) {
            this.page = pair.first;
            return pair.second;
        }
        return null;
    }

    public static RemoteSongFragment newInstance(String id, String name) {
        RemoteSongFragment instance = new RemoteSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void bindHolder(ViewHolder holder, Object item, int t) {
        bindSong(holder, (SongInfo) item);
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
    public int page = 0;

    @Override
    public boolean hasMoreItems() {
        return page > 0;
    }
}
