/*
 * Opens the local-song menu for a row of a SongRecyclerAdapter, passing the adapter itself along
 * with its activity, the tapped view and the song.
 */
package app.song.adapter;

import android.view.View;

import app.storage.AppUtils;

import com.lzx.starrysky.SongInfo;

public class SongMoreClick implements View.OnClickListener {
   public final SongRecyclerAdapter adapter;
   public final SongInfo song;

   public SongMoreClick(SongRecyclerAdapter adapter, SongInfo song) {
      this.adapter = adapter;
      this.song = song;
   }

   @Override
   public void onClick(View view) {
      try {
         SongRecyclerAdapter adapter = this.adapter;
         AppUtils.showLocalSongMenu(adapter.activity, view, this.song, adapter);
      } catch (Throwable error) {
         error.printStackTrace();
      }

   }
}
