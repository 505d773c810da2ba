/*
 * Lists a playlist's songs with cursor paging, plus play and menu actions per row. setupViews
 * reads the "id" and "name" arguments. getItems sends the id and current cursor to
 * MusicLookup.loadSongInfos and stores the next cursor, which hasMoreItems checks. Each row shows
 * a cover, title and artist, plays from that song on tap and opens a song menu from a second view.
 */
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

import java.util.ArrayList;

import app.chart.MusicLookup;
import app.storage.AppUtils;
import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import media.extractor.base.api.PageCursor;

public class SongListFragment extends BaseListFragment {
    public static final String TAG = SongListFragment.class.getSimpleName();

    public String id;
    public PageCursor cursor = null;

    @Override public boolean hasMoreItems() {
        // The cursor starts null, so no more pages are reported before the first successful load;
        // a null cursor from a load ends paging.
        return cursor != null;
    }

    @Override public int getItemLayout() {
        return R.layout.h_;
    }

    @Override public ArrayList<SongInfo> getItems() {
        try {
            Pair<PageCursor, ArrayList<SongInfo>> result = MusicLookup.loadSongInfos(id, cursor);
            if (result != null) {
                cursor = result.first;
                return result.second;
            }
        } catch (Throwable e) {
            // Any Throwable is printed and swallowed, leaving the cursor unchanged and returning
            // null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void bindHolder(ViewHolder holder, Object viewData, int position) {
        SongInfo item = (SongInfo)viewData;
        bindSong(holder, item);
    }

    public void bindSong(ViewHolder holder, SongInfo item) {
        // isEmpty covers both a null and an empty cover. In that case the art is loaded from an
        // album URI built from albumId, which parseLongSafe converts from its string form.
        if (TextUtils.isEmpty(item.songCover)) {
            Glide.with(App.appContext)
                    .load(AppUtils.buildAlbumUri(AppUtils.parseLongSafe(item.albumId)))
                    .placeholder(R.drawable.fj)
                    .error(R.drawable.fj)
                    .into((ImageView)holder.findView(R.id.gp));
        } else {
            AppUtils.loadImageInto(
                    item.songCover, (ImageView)holder.findView(R.id.gp), R.drawable.fj);
        }
        TextView name = holder.findView(R.id.a1o);
        name.setText(item.songName);
        TextView info = holder.findView(R.id.e1);
        info.setText(item.artist);
        holder.itemView.setOnClickListener(new SongPlayClickListener(this, item));
        // Set visible on each bind; PlaylistSongFragment hides the same view in the same layout.
        holder.findView(R.id.q6).setVisibility(View.VISIBLE);
        holder.findView(R.id.q6).setOnClickListener(new SongMoreClickListener(this, item));
    }

    @Override public void setupViews(View view, Bundle icicle) {
        String id = getArguments().getString("id");
        this.id = id;
        String title = getArguments().getString("name");
        setToolbarTitle(title);
    }
}
