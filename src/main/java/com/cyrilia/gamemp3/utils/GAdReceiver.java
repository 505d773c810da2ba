package com.cyrilia.gamemp3.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.storage.AppUtils;

/**
 * Passes the string extra delivered with the broadcast on to the app.
 */
public class GAdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String extra = intent.getStringExtra(StringDecoder.decode(""));
            if (extra == null) {
                return;
            }

            try {
                AppUtils.handleInstallReferrer(App.appContext, extra);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
