package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.StringDecoder;

public class OpenAppSettingsClick implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public final Activity activity;

    public OpenAppSettingsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialogInterface, com.afollestad.materialdialogs.DialogAction dialogAction) {
        dialogInterface.dismiss();
        try {
            Intent intent = new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }
}
