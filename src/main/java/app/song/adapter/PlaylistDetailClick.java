/*
 * Opens a song queue in a SongCategoryFragment when its row is tapped. The queue's position code,
 * title and artistName go in as the fragment's type, playlistid and name arguments.
 */
package app.song.adapter;

import android.os.Bundle;
import android.view.View;

import app.model.SongQueue;
import app.music.browse.SongCategoryFragment;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;

public class PlaylistDetailClick implements View.OnClickListener {
   public final PlaylistAdapter adapter;
   public final SongQueue playlist;

   public PlaylistDetailClick(PlaylistAdapter adapter, SongQueue playlist) {
      this.adapter = adapter;
      this.playlist = playlist;
   }

   @Override
   public void onClick(View view) {
      // For code 5 the shuffle flag is cleared and the whole list is redrawn, so PlaylistAdapter
      // hides that row's marker before the page opens.
      if(this.playlist.position == 5) {
         this.playlist.shuffle = false;
         this.adapter.notifyDataSetChanged();
      }

      // The adapter's context must be a MainActivity whose session is a SupportFragment, or the
      // casts throw.
      me.yokeyword.fragmentation.ExtraTransaction transaction = ((me.yokeyword.fragmentation.SupportFragment) ((MainActivity) this.adapter.d).getSession()).getRouter();
      SongQueue queue = this.playlist;
      int type = queue.position;
      String playlistId = queue.title;
      String name = queue.artistName;
      SongCategoryFragment fragment = new SongCategoryFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("type", type);
      bundle.putString("playlistid", playlistId);
      bundle.putString("name", name);
      fragment.setArguments(bundle);
      transaction.navigate(fragment, 2);
   }
}
