/*
 * Shared stateless click handler that opens the feedback email through AppUtils; use INSTANCE
 * instead of creating new copies.
 */
package app.ui.dialog;

import android.view.View;

import app.storage.AppUtils;

public final class ResetPlayerClickListener implements View.OnClickListener {

    public static final ResetPlayerClickListener INSTANCE = new ResetPlayerClickListener();

    @Override
    public final void onClick(View view) {
        AppUtils.openFeedbackEmail();
    }
}
