/*
 * Shows the playlist menu for a tapped row, anchored to the menu view that was tapped.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.View;

import app.model.SongQueue;
import app.storage.AppUtils;

public class PlaylistMenuClick implements View.OnClickListener {
   public final PlaylistAdapter adapter;
   public final SongQueue playlist;

   public PlaylistMenuClick(PlaylistAdapter adapter, SongQueue playlist) {
      this.adapter = adapter;
      this.playlist = playlist;
   }

   @Override
   public void onClick(View view) {
      // Only code 4 passes true; code 6 passes false even though it shares code 4's icon in
      // PlaylistAdapter.
      if(this.playlist.position == 4) {
         AppUtils.showPlaylistMenu((Activity) this.adapter.d, view, this.playlist, true);
      } else {
         AppUtils.showPlaylistMenu((Activity) this.adapter.d, view, this.playlist, false);
      }

   }
}
