/*
 * Selects sort mode 3 by posting a ValueHolder with 3 to EventBus subscribers, storing 3 as the
 * sort mode in SettingsStore and closing the ModeDialog.
 */
package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.SettingsStore;

public final class ModeThreeListener implements View.OnClickListener {
	public final ModeDialog modeDialog;

	public ModeThreeListener(ModeDialog modeDialog) {
		this.modeDialog = modeDialog;
	}

	@Override
	public void onClick(View v) {
		selectSortMode(modeDialog, v);
	}

    static void selectSortMode(ModeDialog modeDialog, View v){
		org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(3));
		SettingsStore.setSortMode(3);

		modeDialog.dismiss();
	}
}
