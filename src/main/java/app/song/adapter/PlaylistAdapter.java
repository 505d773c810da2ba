/*
 * Binds each SongQueue to a list row: an icon picked by its position code, its artistName as the
 * title, a song count, an optional marker view and a cover taken from the first song. A tap on the
 * row opens the queue through PlaylistDetailClick, and a tap on the menu view opens its menu
 * through PlaylistMenuClick; both clicks hold this adapter.
 */
package app.song.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.SongQueue;
import app.storage.AppUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import java.util.List;

public class PlaylistAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<SongQueue> {
   public PlaylistAdapter(Context context, int layoutId, List<SongQueue> playlists) {
      super(context, layoutId, playlists);
   }

   @Override
   public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SongQueue playlist, int position) {
      ImageView iconView = (ImageView)holder.findView(R.id.rk);
      // Codes 4 and 6 share one icon, and any code outside 2 to 7 leaves the icon as it was.
      if(playlist.position == 5) {
         iconView.setImageResource(R.drawable.l4);
      } else if(playlist.position == 3) {
         iconView.setImageResource(R.drawable.l1);
      } else if(playlist.position == 4 || playlist.position == 6) {
         iconView.setImageResource(R.drawable.me);
      } else if(playlist.position == 2) {
         iconView.setImageResource(R.drawable.k6);
      } else if(playlist.position == 7) {
         iconView.setImageResource(R.drawable.m0);
      }

      ((TextView)holder.findView(R.id.title)).setText(playlist.artistName);
      TextView countView = (TextView)holder.findView(R.id.dx);
      holder.findView(R.id.q6).setOnClickListener(new PlaylistMenuClick(this, playlist));
      // The marker follows the shuffle flag, which PlaylistDetailClick clears for code 5 before it
      // redraws the list.
      if(playlist.shuffle) {
         holder.findView(R.id.si).setVisibility(View.VISIBLE);
      } else {
         holder.findView(R.id.si).setVisibility(View.GONE);
      }

      ImageView coverView = (ImageView)holder.findView(R.id.rl);
      List songs = playlist.songs;
      if(songs != null) {
         // The count is the list size, a space and a resource string, so 12 songs give "12 "
         // followed by that string; a null list leaves the count text untouched.
         countView.setText(songs.size() + " " + App.appContext.getString(R.string.o9));
         // An empty list hides the cover, as a null list does.
         if(songs.size() > 0) {
            coverView.setVisibility(View.VISIBLE);
            String cover = ((SongInfo)songs.get(0)).songCover;
            // When the first song has a cover address, it is loaded directly. Without one, the
            // song's albumId is parsed to a long and its album art is loaded instead, with the
            // same fallback drawable.
            if(!TextUtils.isEmpty(cover)) {
               AppUtils.loadImageInto(cover, coverView, R.drawable.fj);
            } else {
               AppUtils.loadAlbumArtInto(AppUtils.parseLongSafe(((SongInfo)songs.get(0)).albumId), coverView, R.drawable.fj);
            }
         } else {
            coverView.setVisibility(View.GONE);
         }
      } else {
         coverView.setVisibility(View.GONE);
      }

      holder.itemView.setOnClickListener(new PlaylistDetailClick(this, playlist));
   }
}
