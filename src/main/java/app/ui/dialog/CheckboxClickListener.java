/*
 * Click handler for the picker dialog's confirm action: it applies the choice selected by the
 * radio buttons, then closes the dialog if it is showing. Any error in either step is printed and
 * swallowed.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

public final class CheckboxClickListener implements View.OnClickListener {

    public final AdSongPicker picker;

    public CheckboxClickListener(AdSongPicker adSongPicker) {
        this.picker = adSongPicker;
    }

    @Override
    public final void onClick(View view) {
        AdSongPicker picker = this.picker;
        try {
            // A checked primaryRadio gives choice 1, and anything else gives 0.
            if (picker.primaryRadio.isChecked()) {
                picker.applyChoice(1);
            } else {
                picker.applyChoice(0);
            }
            try {
                Dialog dialog = picker.dialog;
                if (dialog != null && dialog.isShowing()) {
                    picker.dialog.dismiss();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
