package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;

public final class OpenMusicAppListener implements View.OnClickListener {
	public final ActionSheet arg$1;

	public OpenMusicAppListener(ActionSheet lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$new$2$ActionSheet(arg$1, v);
	}

    /**
     * The sheet closes before the other app is opened.
     */
    static void lambda$new$2$ActionSheet(ActionSheet homeHolder, View v){
		if (homeHolder.dialog != null && homeHolder.dialog.isShowing()){
			homeHolder.dialog.dismiss();
		}
		common.util.MusicUtils.launchApp("com.musicmp3.musictube.musicplayer.music");
		// A different analytics event from the one logged on construction, recording this button.
		MobclickAgent.onEvent(App.appContext, StringDecoder.decode("QVcWBzQWBwoVdlsZDwkUJwkRUVk="));
	}
}
