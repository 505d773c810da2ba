package app.storage;

public class DismissCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public DismissCallback() {
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
    }
}
