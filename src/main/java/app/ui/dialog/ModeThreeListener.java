package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.SettingsStore;

/**
 * Selects sort mode 3.
 */
public final class ModeThreeListener implements View.OnClickListener {
	public final ModeDialog arg$1;

	public ModeThreeListener(ModeDialog lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$onCreateDialog$4$ModeDialog(arg$1, v);
	}

    static void lambda$onCreateDialog$4$ModeDialog(ModeDialog homeHolder, View v){
		// Subscribers are notified before the value is saved, so they should not read it back from
		// prefs.
		org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(3));
		SettingsStore.setSortMode(3);

		homeHolder.dismiss();
	}
}
