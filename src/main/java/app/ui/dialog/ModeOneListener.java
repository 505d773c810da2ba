package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.SettingsStore;

/**
 * Selects sort mode 1.
 */
public final class ModeOneListener implements View.OnClickListener {
	public final ModeDialog arg$1;

	public ModeOneListener(ModeDialog lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$onCreateDialog$2$ModeDialog(arg$1, v);
	}

    static void lambda$onCreateDialog$2$ModeDialog(ModeDialog homeHolder, View v){
		// Subscribers are notified before the value is saved, so they should not read it back from
		// prefs.
		org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(1));
		SettingsStore.setSortMode(1);

		homeHolder.dismiss();
	}
}
