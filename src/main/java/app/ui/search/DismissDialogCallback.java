package app.ui.search;

public class DismissDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public DismissDialogCallback(SearchTabFragment searchTabFragment) {
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        dialog.dismiss();
    }
}
