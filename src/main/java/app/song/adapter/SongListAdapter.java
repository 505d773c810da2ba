/*
 * Binds SongInfo rows with a title, artist and cover, plus an equalizer that shows only on the row
 * whose songId equals playingId. A tap on the row goes through SongPlayClick, and a tap on its
 * menu view goes through SongMenuClick.
 */
package app.song.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.storage.AppUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import java.util.List;

public class SongListAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SongInfo> {
   public String playingId;

   public SongListAdapter(Context context, int layoutId, List<SongInfo> songs) {
      super(context, layoutId, songs);
   }

   @Override
   public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SongInfo song, int position) {
      ((TextView)holder.findView(R.id.title)).setText(song.songName);
      ((TextView)holder.findView(R.id.dx)).setText(song.artist);
      ImageView coverView = (ImageView)holder.findView(R.id.nc);
      AppUtils.loadImageInto(song.songCover, coverView, R.drawable.fj);
      holder.findView(R.id.q6).setOnClickListener(new SongMenuClick(this, song));
      EqualizerView equalizerView = (EqualizerView)holder.findView(R.id.ix);
      // When playingId is null, equals gives false, so no row shows the equalizer.
      if(song.songId.equals(this.playingId)) {
         equalizerView.setVisibility(View.VISIBLE);
         equalizerView.animateBars();
      } else {
         // Rows are recycled, so a view that animated for the playing song is stopped before it is
         // hidden.
         if(equalizerView.animating) {
            equalizerView.stopBars();
         }

         equalizerView.setVisibility(View.GONE);
      }

      holder.itemView.setOnClickListener(new SongPlayClick(this, song));
   }
}
