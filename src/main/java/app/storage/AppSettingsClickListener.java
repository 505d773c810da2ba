package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.downloader18.newmusic.musicdownloader.music.R;

import app.StringDecoder;

public class AppSettingsClickListener implements MaterialDialog.SingleButtonCallback {
    public final Activity activity;
    public final int requestCode;

    public AppSettingsClickListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(StringDecoder.decode(""), Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
            if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                AppUtils.showLongToastRes(R.string.lf);
            }
        }
    }

}
