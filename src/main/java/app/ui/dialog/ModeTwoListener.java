/*
 * Picks sort mode 2: a ValueHolder holding 2 goes out on EventBus, SettingsStore records 2, and
 * the ModeDialog that owns this listener is dismissed.
 */
package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.SettingsStore;

public final class ModeTwoListener implements View.OnClickListener {
	public final ModeDialog modeDialog;

	public ModeTwoListener(ModeDialog modeDialog) {
		this.modeDialog = modeDialog;
	}

	@Override
	public void onClick(View v) {
		selectSortMode(modeDialog, v);
	}

    static void selectSortMode(ModeDialog modeDialog, View v){
		org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(2));
		 SettingsStore.setSortMode(2);

		modeDialog.dismiss();
	}
}
