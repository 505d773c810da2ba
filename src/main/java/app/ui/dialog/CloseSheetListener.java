package app.ui.dialog;

import android.view.View;

public final class CloseSheetListener implements View.OnClickListener {
	public final ActionSheet arg$1;

	public CloseSheetListener(ActionSheet lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$new$1$ActionSheet(arg$1, v);
	}

    /**
     * Dismisses only if shown; a second click has no effect.
     */
    static void lambda$new$1$ActionSheet(ActionSheet homeHolder, View v){
		if (homeHolder.dialog != null && homeHolder.dialog.isShowing()){
			homeHolder.dialog.dismiss();
		}

	}
}
