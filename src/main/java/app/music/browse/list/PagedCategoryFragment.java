package app.music.browse.list;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.chart.ChartLoader;
import app.model.SheetSummary;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class PagedCategoryFragment extends BaseGridFragment {
    public static final int START_PAGE = 0;
    public int page = START_PAGE;

    public void bindItem(ViewHolder holder, SheetSummary detail) {

        TextView titleView = (TextView) holder.findView(R.id.a1n);
        ImageView coverView = (ImageView) holder.findView(R.id.y4);
        AppUtils.loadImageInto(detail.creator, coverView, R.drawable.fk);
        titleView.setText(detail.description);
        holder.itemView.setOnClickListener(new PlaylistItemClickListener(this, detail));
    }

    @Override
    public void bindHolder(ViewHolder holder, Object o, int t) {
        bindItem(holder, (SheetSummary) o);
    }

    @Override
    public int getItemLayout() {
        return R.layout.ad;
    }

    @Override
    public ArrayList<SheetSummary> fetchItems() {
        Pair<Integer, ArrayList<SheetSummary>> result =ChartLoader.fetchNewSongs(20, page);
        if (result != null) {
            page = result.first;
            return result.second;
        }
        return null;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        setToolbarTitle(App.globalAppContext.getString(R.string.mp));

    }

    @Override
    public boolean usesPaging() {
        return page > START_PAGE;
    }

}
