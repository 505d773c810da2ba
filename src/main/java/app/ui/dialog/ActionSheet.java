/*
 * Builds a custom-view sheet with three buttons that either close it or close it and launch
 * another app. The constructor inflates the layout once and wires listeners that read the public
 * dialog field. show() creates the MaterialDialog and stores it in that field, so the listeners'
 * null checks make clicks before show() do nothing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import com.afollestad.materialdialogs.MaterialDialog;

public class ActionSheet {

    public MaterialDialog dialog;
    public Activity activity;
    public View contentView;

    public ActionSheet(Activity activity) {

        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.gn, null);
        contentView.findViewById(R.id.g3).setOnClickListener(new DismissOwnerListener(this));
        contentView.findViewById(R.id.fg).setOnClickListener(new CloseSheetListener(this));
        contentView.findViewById(R.id.tb).setOnClickListener(new OpenMusicAppListener(this));
        // The analytics event is sent when the sheet is built, whether or not show() is ever
        // called.
        MobclickAgent.onEvent(App.appContext, StringDecoder.decode("QVcWBzQWBwoVdlsZDwkUNw0XRQ=="));

    }

    public void show() {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
        dialogBuilder.customView(contentView, false);
        // Each show() builds a new dialog and replaces the field, so the listeners act on the
        // newest one.
        dialog = dialogBuilder.build();
        dialog.getWindow().setBackgroundDrawableResource(R.color.ir);
        // Back presses and outside taps are ignored, so only the buttons close it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }
}
