/*
 * Row click listener for SongListDialog: it finds the tapped song in the activity's static
 * playlist, makes it the current index, releases the video view, plays the song, then closes the
 * list.
 */
package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

public final class PlaySongListener implements View.OnClickListener {
	public final SongListDialog listDialog;
	public final GMusicYTActivity playerActivityHandler;
	public final SongInfo song;

	public PlaySongListener(SongListDialog listDialog, GMusicYTActivity playerActivityHandler, SongInfo song) {
		this.listDialog = listDialog;
		this.playerActivityHandler = playerActivityHandler;
		this.song = song;
	}

	@Override
	public void onClick(View v) {
		playSong(listDialog, playerActivityHandler, song, v);
	}

	private static void playSong(SongListDialog listDialog, GMusicYTActivity playerActivityHandler, SongInfo song, View v){
		try {

			// indexOf matches by equals and returns -1 for a missing song; -1 passes the size
			// check, so get then throws, the catch logs it and nothing plays.
			playerActivityHandler.playlistIndex = GMusicYTActivity.playlist.indexOf(song);
			if (playerActivityHandler.playlistIndex < GMusicYTActivity.playlist.size()){
				playerActivityHandler.videoView.release();
				playerActivityHandler.playSong(GMusicYTActivity.playlist.get(playerActivityHandler.playlistIndex));
			}
		}catch (Throwable throwable){
			throwable.printStackTrace();
		}
		// This runs after the try, so the list closes even when playback fails.
		listDialog.dismiss();
	}
}
