/*
 * Opens the default song menu for a row, anchored to the tapped view; the adapter's context must
 * be a MainActivity or the cast throws.
 */
package app.song.adapter;

import android.view.View;

import app.storage.AppUtils;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

public class SongMenuClick implements View.OnClickListener {
   public final SongListAdapter adapter;
   public final SongInfo song;

   public SongMenuClick(SongListAdapter adapter, SongInfo song) {
      this.adapter = adapter;
      this.song = song;
   }

   @Override
   public void onClick(View view) {
      AppUtils.showSongMenuDefault((MainActivity) this.adapter.d, view, this.song);
   }
}
