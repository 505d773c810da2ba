package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.SettingsStore;

/**
 * Selects sort mode 2.
 */
public final class ModeTwoListener implements View.OnClickListener {
	public final ModeDialog arg$1;

	public ModeTwoListener(ModeDialog lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$onCreateDialog$3$ModeDialog(arg$1, v);
	}

    static void lambda$onCreateDialog$3$ModeDialog(ModeDialog homeHolder, View v){
		// Subscribers are notified before the value is saved, so they should not read it back from
		// prefs.
		org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(2));
		 SettingsStore.setSortMode(2);

		homeHolder.dismiss();
	}
}
