package app.ui.dialog;

import android.view.View;

/**
 * Cancel button of the song edit dialog. It only dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
	public final SongEditDialog arg$1;

	public DismissClickListener(SongEditDialog lambdaInstance) {
		arg$1 = lambdaInstance;
	}

	@Override
	public void onClick(View v) {
		lambda$setDialog$6$PlayingDialog(arg$1, v);
	}

	static void lambda$setDialog$6$PlayingDialog(SongEditDialog homeHolder, View v){
		// The dialog may not have been built yet.
		if (homeHolder.dialog != null){
			homeHolder.dialog.dismiss();
		}

	}
}
