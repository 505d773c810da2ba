package app.music.browse.list;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.model.SongSheet;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class CategoryListFragment extends BaseGridFragment {

    public void bindItem(ViewHolder holder, SongSheet.SheetDetail detail) {

        TextView titleView = (TextView) holder.findView(R.id.a1n);
        ImageView coverView = (ImageView) holder.findView(R.id.y4);
        AppUtils.loadImageInto(detail.thumbnails, coverView, R.drawable.fj);
        titleView.setText(detail.name);
        holder.itemView.setOnClickListener(new SongCardClickListener(this, detail));
    }

    @Override
    public void bindHolder(ViewHolder holder, Object o, int t) {
        bindItem(holder, (SongSheet.SheetDetail) o);
    }

    @Override
    public boolean usesPaging() {
        return false;
    }

    public static ArrayList<SongSheet.SheetDetail> pendingItems;
    public ArrayList<SongSheet.SheetDetail> sheets;

    @Override
    public int getItemLayout() {
        return R.layout.ad;
    }

    @Override
    public ArrayList<SongSheet.SheetDetail> fetchItems() {
        return sheets;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        setToolbarTitle(App.globalAppContext.getString(R.string.mp));
        sheets = pendingItems;
    }
}
