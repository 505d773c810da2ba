/*
 * Lists song sheet summaries in a paged list screen, feeding the base list through hasMoreItems,
 * getItems and bindHolder. getItems asks ChartLoader for a page and stores the page number it
 * returns, which hasMoreItems then reads. Each row shows the item's image and description and
 * opens an album detail screen on click.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;

import java.util.ArrayList;

import app.chart.ChartLoader;
import app.model.SheetSummary;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ArtistListFragment extends BaseListFragment {
    public int page = 0;

    @Override public boolean hasMoreItems() {
        // More items are reported only once a fetch has stored a positive page; at the initial 0,
        // or after a fetch returns 0, none are reported.
        return page > 0;
    }

    @Override public int getItemLayout() {
        return R.layout.ah;
    }

    @Override public ArrayList<SheetSummary> getItems() {
        Pair<Integer, ArrayList<SheetSummary>> result = ChartLoader.fetchSongList(25, page);
        if (result != null) {
            page = result.first;
            return result.second;
        }
        // On a null result the page keeps its old value and null goes back to the caller.
        return null;
    }

    @Override public void bindHolder(ViewHolder holder, Object viewData, int position) {
        SheetSummary item = (SheetSummary)viewData;
        bindArtistItem(holder, item);
    }

    public void bindArtistItem(ViewHolder holder, SheetSummary item) {
        ImageView thumbnailView = holder.findView(R.id.gq);
        AppUtils.loadImageInto(item.creator, thumbnailView, R.drawable.fj);
        TextView name = holder.findView(R.id.a2h);
        name.setText(item.description);
        holder.itemView.setOnClickListener(new ArtistOpenClickListener(this, item));
    }

    @Override public void setupViews(View view, Bundle icicle) {
        setToolbarTitle(getArguments().getString("name"));
    }
}
