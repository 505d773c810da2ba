package app.ui.dialog;

import android.view.View;

public final class DismissOwnerListener implements View.OnClickListener {
	public final ActionSheet arg$1;

	public DismissOwnerListener(ActionSheet lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$new$0$ActionSheet(arg$1, v);
	}

    /**
     * Guarded so that a dismissed or not-yet-shown dialog is left alone.
     */
    static void lambda$new$0$ActionSheet(ActionSheet homeHolder, View v){
		if (homeHolder.dialog != null && homeHolder.dialog.isShowing()){
			homeHolder.dialog.dismiss();
		}


	}
}
