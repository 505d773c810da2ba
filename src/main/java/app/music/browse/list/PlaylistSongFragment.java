/*
 * Lists artist search results as playlist rows, paging through them with a PageCursor. getItems
 * passes the stored id and cursor to MusicLookup.searchArtists and keeps the returned cursor,
 * which hasMoreItems checks. The id comes from setupViews. Each row shows an image, the
 * description and a formatted count, and opens a SongListFragment on click.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import java.util.ArrayList;

import app.chart.MusicLookup;
import app.model.SheetSummary;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import media.extractor.base.api.PageCursor;

public class PlaylistSongFragment extends BaseListFragment {
    public static final String TAG = PlaylistSongFragment.class.getSimpleName();

    public String id;
    public PageCursor cursor = null;

    @Override public boolean hasMoreItems() {
        // A null cursor, the starting state, reports no more pages; a load that returns a null
        // cursor ends paging.
        return cursor != null;
    }

    @Override public int getItemLayout() {
        return R.layout.h_;
    }

    @Override public ArrayList<SheetSummary> getItems() {
        try {
            Pair<PageCursor, ArrayList<SheetSummary>> result =
                    MusicLookup.searchArtists(id, cursor);
            if (result != null) {
                cursor = result.first;
                return result.second;
            }
        } catch (Throwable e) {
            // Any Throwable, Errors included, is printed and swallowed; the cursor keeps its old
            // value and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    @Override public void bindHolder(ViewHolder holder, Object viewData, int position) {
        SheetSummary item = (SheetSummary)viewData;
        bindPlaylist(holder, item);
    }

    public void bindPlaylist(ViewHolder holder, SheetSummary item) {
        AppUtils.loadImageInto(item.creator, (ImageView)holder.findView(R.id.gp), R.drawable.fj);
        TextView name = holder.findView(R.id.a1o);
        name.setText(item.description);
        TextView info = holder.findView(R.id.e1);
        // The count is turned into text and substituted into a format string resource.
        info.setText(String.format(App.appContext.getString(R.string.lt), String.valueOf(item.count)));
        holder.itemView.setOnClickListener(new PlaylistOpenClickListener(this, item));
        // The view q6 is hidden on every row; SongListFragment, which uses the same layout, makes
        // it visible.
        holder.findView(R.id.q6).setVisibility(View.GONE);
    }

    @Override public void setupViews(View view, Bundle icicle) {
        placeholderView.setVisibility(View.GONE);
        // The id used for the search is read from the "name" argument, not from "id".
        this.id = getArguments().getString("name");
    }
}
