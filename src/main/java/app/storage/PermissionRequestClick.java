package app.storage;

import android.app.Activity;

import app.StringDecoder;

public class PermissionRequestClick implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public final Activity activity;
    public final int requestCode;

    public PermissionRequestClick(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialogInterface, com.afollestad.materialdialogs.DialogAction dialogAction) {
        dialogInterface.dismiss();
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode("")}, requestCode);
    }
}
