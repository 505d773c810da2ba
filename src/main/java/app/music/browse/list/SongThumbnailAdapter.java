/*
 * Binds song sheet details into grid cells for a grid section. Each image's height is set from the
 * screen width, its thumbnail is loaded with a placeholder and its name is shown. A click opens a
 * remote song screen through SongItemClickListener.
 */
package app.music.browse.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.GridSectionDelegate;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SongThumbnailAdapter extends CommonAdapter {
    public final GridSectionDelegate owner;

    public SongThumbnailAdapter(GridSectionDelegate owner, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.owner = owner;
    }

    @Override public void convert(final ViewHolder holder, Object viewData, final int position) {
        final SheetDetail item = (SheetDetail)viewData;
        RoundedImageView thumbnailView = holder.findView(R.id.gn);
        ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
        // With 8dp as 16 px on a 720 px screen, the height is (720 − 64) / 3 = 218.67, truncated
        // to 218 px.
        params.height = (int)((AppUtils.getScreenWidth() - AppUtils.dpToPx(8f) * 4) / 3f);
        AppUtils.loadImageInto(item.thumbnails, thumbnailView, R.drawable.fj);
        TextView name = holder.findView(R.id.title);
        name.setText(item.name);
        holder.itemView.setOnClickListener(new SongItemClickListener(this, item));
    }
}
