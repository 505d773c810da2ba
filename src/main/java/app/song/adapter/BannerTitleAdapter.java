/*
 * Works like BannerImageAdapter but adds a caption: each SheetDetail binds its picture and its
 * name into a row, and a tap goes through VideoDetailClick, which gets this adapter so it can
 * reach the activity for navigation.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SongSheet.SheetDetail;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerTitleAdapter extends BannerAdapter<SheetDetail, BannerTitleAdapter.BannerTitleHolder> {
   public Activity activity;

    public class BannerTitleHolder extends RecyclerView.ViewHolder {
       public ImageView imageView;
      public TextView titleView;

       public BannerTitleHolder(View view) {
          super(view);
          // Both views come from R.layout.ak; if that layout lacks the title view, titleView is
          // null and binding fails at setText.
          this.imageView = (ImageView)view.findViewById(R.id.image);
          this.titleView = (TextView)view.findViewById(R.id.title);
       }
    }

    public BannerTitleAdapter(Activity activity, List<SheetDetail> mDatas) {
        super(mDatas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerTitleHolder holder, SheetDetail data, int position, int size) {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder;
        // This is the same choice as in BannerImageAdapter: a positive resource id wins over the
        // thumbnails string.
        if (data.thumbnailsId > 0) {
            requestBuilder = com.bumptech.glide.Glide.with(App.appContext).load(Integer.valueOf(data.thumbnailsId));
        } else {
            requestBuilder = com.bumptech.glide.Glide.with(App.appContext).load(data.thumbnails);
        }
        requestBuilder.placeholder(R.drawable.fj).error(R.drawable.fj).into(holder.imageView);
        holder.titleView.setText(data.name);
        // 0 is View.VISIBLE, so the caption is shown again on every bind, including on recycled
        // rows.
        holder.titleView.setVisibility(0);
        // The click keeps this adapter so VideoDetailClick can cast its activity and reach the
        // fragment router.
        holder.imageView.setOnClickListener(new VideoDetailClick(this, data));
    }

    @Override
    public BannerTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ak, parent, false);
        BannerTitleHolder holder = new BannerTitleHolder(view);
        return holder;
    }
}
