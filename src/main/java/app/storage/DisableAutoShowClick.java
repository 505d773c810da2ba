package app.storage;

import com.cyrilia.gamemp3.App;

import app.StringDecoder;

public class DisableAutoShowClick implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialogInterface, com.afollestad.materialdialogs.DialogAction dialogAction) {
        dialogInterface.dismiss();
        App.preferences.edit().putBoolean(StringDecoder.decode(""), false).apply();
    }
}
