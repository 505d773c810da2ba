/*
 * Closes the action sheet if it is showing, then launches another app by its package name through
 * MusicUtils and records an analytics event for the click.
 */
package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;

public final class OpenMusicAppListener implements View.OnClickListener {
	public final ActionSheet sheet;

	public OpenMusicAppListener(ActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		openMusicApp(sheet, v);
	}

    static void openMusicApp(ActionSheet sheet, View v){
		// Same guard as the other sheet listeners, so a tap still launches the app when the dialog
		// is null or already hidden.
		if (sheet.dialog != null && sheet.dialog.isShowing()){
			sheet.dialog.dismiss();
		}
		common.util.MusicUtils.launchApp("com.musicmp3.musictube.musicplayer.music");
		MobclickAgent.onEvent(App.appContext, StringDecoder.decode("QVcWBzQWBwoVdlsZDwkUJwkRUVk="));
	}
}
