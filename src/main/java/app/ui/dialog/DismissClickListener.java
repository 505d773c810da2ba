/*
 * Click listener that dismisses a SongEditDialog's dialog whenever it exists; unlike the sheet
 * listeners, it does not check isShowing first.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
	public final SongEditDialog editDialog;

	public DismissClickListener(SongEditDialog editDialog) {
		this.editDialog = editDialog;
	}

	@Override
	public void onClick(View v) {
		dismissDialog(editDialog, v);
	}

	static void dismissDialog(SongEditDialog editDialog, View v){
		if (editDialog.dialog != null){
			editDialog.dialog.dismiss();
		}

	}
}
