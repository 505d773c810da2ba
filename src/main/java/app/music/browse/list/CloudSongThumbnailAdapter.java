/*
 * Binds song sheet details into grid thumbnails for a limited grid section. Each image's height is
 * set to a third of the screen width less spacing, its thumbnail is loaded with a placeholder and
 * its name is shown. A click opens a cloud song screen through UrlNameClickListener.
 */
package app.music.browse.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.model.SongSheet.SheetDetail;
import app.music.browse.list.HomeFragment.LimitedGridDelegate;
import app.storage.AppUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CloudSongThumbnailAdapter extends CommonAdapter {
    public final LimitedGridDelegate owner;

    public CloudSongThumbnailAdapter(LimitedGridDelegate owner, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.owner = owner;
    }

    @Override public void convert(final ViewHolder holder, final Object viewData, final int position) {
        final SheetDetail item = (SheetDetail)viewData;
        RoundedImageView thumbnailView = holder.findView(R.id.gn);
        ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
        // Height is (screen width − 4 × 8dp in px) / 3, truncated. On a 1080 px screen where 8dp
        // is 24 px, (1080 − 96) / 3 = 328 px. Only the height is changed, not the width.
        params.height = (int)((AppUtils.getScreenWidth() - AppUtils.dpToPx(8f) * 4) / 3f);
        AppUtils.loadImageInto(item.thumbnails, thumbnailView, R.drawable.fj);
        TextView name = holder.findView(R.id.title);
        name.setText(item.name);

        holder.itemView.setOnClickListener(new UrlNameClickListener(this, item));
    }
}
