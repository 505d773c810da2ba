/*
 * Starts a tapped song: when its m flag is set, the song opens in GMusicYTActivity; otherwise it
 * goes straight to PlayerManager.playSong. In the first case the adapter's context must be an
 * activity.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

public class SongPlayClick implements View.OnClickListener {
   public final SongListAdapter adapter;
   public final SongInfo song;

   public SongPlayClick(SongListAdapter adapter, SongInfo song) {
      this.adapter = adapter;
      this.song = song;
   }

   @Override
   public void onClick(View view) {
      if(this.song.m) {
         GMusicYTActivity.launch((Activity) this.adapter.d, this.song);
      } else {
         media.player.PlayerManager.getInstance().playSong(this.song);
      }
   }
}
