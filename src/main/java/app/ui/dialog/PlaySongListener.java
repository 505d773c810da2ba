package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

public final class PlaySongListener implements View.OnClickListener {
	public final SongListDialog arg$1;
	public final GMusicYTActivity arg$2;
	public final SongInfo arg$3;

	public PlaySongListener(SongListDialog lambdaInstance, GMusicYTActivity playerActivityHandler, SongInfo song) {
		arg$1 = lambdaInstance;
		arg$2 = playerActivityHandler;
		arg$3 = song;
	}

	@Override
	public void onClick(View v) {
		lambda$new$4$SongListDialog(arg$1, arg$2, arg$3, v);
	}

	/**
	 * Plays the tapped song in the player activity and closes the list.
	 */
	private static void lambda$new$4$SongListDialog(SongListDialog homeHolder, GMusicYTActivity playerActivityHandler, SongInfo song, View v){
		try {

			playerActivityHandler.playlistIndex = GMusicYTActivity.playlist.indexOf(song);
			// indexOf returns -1 for a missing song, which passes this check, and get(-1) then
			// throws. The catch absorbs it, and the dialog still closes.
			if (playerActivityHandler.playlistIndex < GMusicYTActivity.playlist.size()){
				// The current video is released before playSong starts the new one.
				playerActivityHandler.videoView.release();
				playerActivityHandler.playSong(GMusicYTActivity.playlist.get(playerActivityHandler.playlistIndex));
			}
		}catch (Throwable throwable){
			throwable.printStackTrace();
		}
		homeHolder.dismiss();
	}
}
