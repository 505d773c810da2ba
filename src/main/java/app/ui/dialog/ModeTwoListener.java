package app.ui.dialog;

import android.view.View;

import app.model2.ValueHolder;
import app.storage.AppPrefs;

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
		r.a.a.c.b().f(new ValueHolder(2));
		 AppPrefs.setSortMode(2);

		homeHolder.dismiss();
	}
}
