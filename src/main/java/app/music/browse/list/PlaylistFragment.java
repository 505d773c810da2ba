/*
 * Shows top songs as a paged grid built on BaseGridFragment. fetchItems asks ChartLoader for a
 * page and keeps the page number it returns, which usesPaging reads. Each cell loads the item's
 * creator image, shows its description and opens a remote song screen through
 * ArtistItemClickListener. The toolbar title comes from the "name" argument.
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

public class PlaylistFragment extends BaseGridFragment {
    public int page = 0;
    public static final int DEFAULT_PAGE = 0;

    public PlaylistFragment() {}

    @Override public boolean usesPaging() {
        // Paging is reported only after a fetch has stored a positive page; the starting value 0
        // reports none.
        return page > 0;
    }

    @Override public int getItemLayout() {
        return R.layout.ad;
    }

    @Override public ArrayList<SheetSummary> fetchItems() {
        Pair<Integer, ArrayList<SheetSummary>> result = ChartLoader.fetchTopSongs(20, page);
        if (result != null) {
            page = result.first;
            return result.second;
        }
        // On a null result the page is left as it was and null is returned.
        return null;
    }

    @Override public void bindHolder(ViewHolder holder, Object viewData, int position) {
        SheetSummary item = (SheetSummary)viewData;
        bindPlaylistItem(holder, item);
    }

    public void bindPlaylistItem(ViewHolder holder, SheetSummary item) {
        TextView name = holder.findView(R.id.a1n);
        ImageView playlistImage = holder.findView(R.id.y4);
        AppUtils.loadImageInto(item.creator, playlistImage, R.drawable.fj);
        name.setText(item.description);
        holder.itemView.setOnClickListener(new ArtistItemClickListener(this, item));
    }

    @Override public void initViews(View view, Bundle icicle) {
        setToolbarTitle(getArguments().getString("name"));
    }
}
