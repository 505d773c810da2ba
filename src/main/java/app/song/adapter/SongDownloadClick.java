/*
 * Adds a song to the cache when its download view is tapped. Songs carrying the source marker open
 * an AdSongPicker dialog instead. Other songs are added at once when g_4 is set, or otherwise only
 * after SongUrlResolver.resolve succeeds on a background thread.
 */
package app.song.adapter;

import android.text.TextUtils;
import android.view.View;

import app.chart.SongCacheHelper;
import app.storage.AppUtils;
import app.storage.SongUrlResolver;
import app.ui.dialog.AdSongPicker;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

public class SongDownloadClick implements View.OnClickListener {
   public final SongRecyclerAdapter adapter;
   public final SongInfo song;

   public SongDownloadClick(SongRecyclerAdapter adapter, SongInfo song) {
      this.adapter = adapter;
      this.song = song;
   }

   @Override
   public void onClick(View view) {
      try {
         // YoutubeItemClick stamps this same marker on banner songs; an error while opening the
         // dialog is printed, and the tap then falls through to the cache path.
         if("msv_ysmic_musdic".equals(this.song.sourceType)) {
            (new AdSongPicker(this.adapter.activity, this.song)).showDialog();
            return;
         }
      } catch (Throwable error) {
         error.printStackTrace();
      }

      if(!TextUtils.isEmpty(this.song.g_4)) {
         SongCacheHelper.addSong(this.song);
         common.util.MusicUtils.onSongReady(this.song.songName, this.song.sourceType);
      } else {
         // Resolve the song's address off the main thread before adding it
         common.thread.ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
               try {
                  // Only a true result adds the song. A false result adds nothing and shows no
                  // message, while a thrown error shows the R.string.nh toast.
                  if(SongUrlResolver.resolve(SongDownloadClick.this.song, true)) {
                     SongCacheHelper.addSong(SongDownloadClick.this.song);
                     common.util.MusicUtils.onSongReady(SongDownloadClick.this.song.songName, SongDownloadClick.this.song.sourceType);
                  }
               } catch (Throwable error) {
                  error.printStackTrace();
                  AppUtils.showShortToastRes(R.string.nh);
               }

            }
         });
      }

   }
}
