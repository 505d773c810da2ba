package app.music.browse.list;

import android.content.Context;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.HorizontalListDelegate;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Card adapter showing a cover, a title and up to three track names per album.
 */
public class AlbumCardAdapter extends CommonAdapter {
    public final HorizontalListDelegate owner;

    public AlbumCardAdapter(HorizontalListDelegate owner, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.owner = owner;
    }

    @Override public void convert(final ViewHolder holder, Object viewData, final int position) {
        final SheetDetail item = (SheetDetail)viewData;
        RoundedImageView thumbnailView = holder.findView(R.id.gn);
        AppUtils.loadImageInto(item.thumbnails, thumbnailView, R.drawable.fj);
        TextView name = holder.findView(R.id.rr);
        name.setText(item.name);
        // The three track views are cleared first, so a null track list leaves them blank.
        ((TextView) holder.findView(R.id.xw)).setText("");
        ((TextView) holder.findView(R.id.xx)).setText("");
        ((TextView) holder.findView(R.id.xy)).setText("");
        if (item.songInfoList != null) {
            // Each slot is filled only when the list is long enough, so short lists never index
            // out of range. Slots left unfilled stay blank rather than keep a recycled item's text.
            if (item.songInfoList.size() >= 1) {
                TextView track1 = holder.findView(R.id.xw);
                track1.setText(item.songInfoList.get(0).name);
            }
            if (item.songInfoList.size() >= 2) {
                TextView track2 = holder.findView(R.id.xx);
                track2.setText(item.songInfoList.get(1).name);
            }
            if (item.songInfoList.size() >= 3) {
                TextView track3 = holder.findView(R.id.xy);
                track3.setText(item.songInfoList.get(2).name);
            }
        }

        // Replaced on every bind so a recycled card opens its current item.
        holder.itemView.setOnClickListener(new AlbumItemClickListener(this, item));
    }
}
