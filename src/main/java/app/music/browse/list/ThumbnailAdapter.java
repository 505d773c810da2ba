/*
 * Binds album tiles in a type 3 home grid section. Each cell gets a height worked out from the
 * screen width, its thumbnail, its name, and a click listener that opens the album.
 */
package app.music.browse.list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.model.SongSheet;
import app.storage.AppUtils;

import java.util.List;

public class ThumbnailAdapter extends CommonAdapter {
    /**
     * The owning delegate; AlbumClickListener follows it to the home fragment's router.
     */
    public final HomeFragment.GridDelegate parent;

    public ThumbnailAdapter(HomeFragment.GridDelegate parent, Context context, int itemLayoutId, List data) {
        super(context, itemLayoutId, data);
        this.parent = parent;
    }

    @Override
    public void convert(ViewHolder holder, Object item_, int position) {
        SongSheet.SheetDetail item = (SongSheet.SheetDetail) item_;
        RoundedImageView imageView = holder.findView(R.id.gn);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Fits three columns: the screen width minus four 16dp gaps, divided by three. On a 1080px
        // screen where 16dp is 48px, (1080 - 192) / 3 = 296px.
        params.height = (int) ((AppUtils.getScreenWidth() - AppUtils.dpToPx(16f) * 4) / 3f);
        // Shows the fj drawable as the fallback image for the thumbnail.
        AppUtils.loadImageInto(item.thumbnails, imageView, R.drawable.fj);
        ((TextView) holder.findView(R.id.a1m)).setText(item.name);
        holder.itemView.setOnClickListener(new AlbumClickListener(this, item));
    }
}
