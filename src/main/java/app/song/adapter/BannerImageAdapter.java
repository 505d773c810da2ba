/*
 * Feeds a banner carousel with one picture per SheetDetail: onCreateHolder inflates a row holding
 * an image view, and onBindView loads that item's picture into it with Glide and attaches a
 * YoutubeItemClick, so a tap on a banner hands the item to playback.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SongSheet.SheetDetail;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<SheetDetail, BannerImageAdapter.BannerImageHolder> {
   public Activity activity;

    public class BannerImageHolder extends RecyclerView.ViewHolder {
       public ImageView imageView;

       public BannerImageHolder(View view) {
          super(view);
          this.imageView = (ImageView)view.findViewById(R.id.image);
       }
    }

    public BannerImageAdapter(Activity activity, List<SheetDetail> mDatas) {
        super(mDatas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, SheetDetail data, int position, int size) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;
        // A positive thumbnailsId is loaded as a bundled resource, and zero or below falls back to
        // the thumbnails string, so an item with both set shows the resource.
        if (data.thumbnailsId > 0) {
            requestBuilder = com.bumptech.glide.Glide.with(App.appContext).load(Integer.valueOf(data.thumbnailsId));
        } else {
            requestBuilder = com.bumptech.glide.Glide.with(App.appContext).load(data.thumbnails);
        }
        // One drawable serves while loading and on failure, so a bad or empty thumbnail still
        // leaves a picture in place.
        requestBuilder.placeholder(R.drawable.fj).error(R.drawable.fj).into(holder.imageView);
        holder.imageView.setOnClickListener(new YoutubeItemClick(data));
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent without attaching, so the banner's list adds it
        // itself; the layout must hold the R.id.image view or the holder's imageView is null.
        View view = LayoutInflater.from(activity).inflate(R.layout.ak, parent, false);
        BannerImageHolder holder = new BannerImageHolder(view);
        return holder;
    }

}
