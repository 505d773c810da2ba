/*
 * Click listener that dismisses an ActionSheet's dialog only if it has been created and is
 * showing, so taps before show() or after closing do nothing.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseSheetListener implements View.OnClickListener {
	public final ActionSheet sheet;

	public CloseSheetListener(ActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		closeSheet(sheet, v);
	}

    static void closeSheet(ActionSheet sheet, View v){
		if (sheet.dialog != null && sheet.dialog.isShowing()){
			sheet.dialog.dismiss();
		}

	}
}
