/*
 * Click listener that closes an ActionSheet's dialog when it exists and is showing; it behaves the
 * same as CloseSheetListener and is bound to a different button.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissOwnerListener implements View.OnClickListener {
	public final ActionSheet sheet;

	public DismissOwnerListener(ActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		dismissSheet(sheet, v);
	}

    static void dismissSheet(ActionSheet sheet, View v){
		if (sheet.dialog != null && sheet.dialog.isShowing()){
			sheet.dialog.dismiss();
		}


	}
}
