package app.storage;

import android.app.Activity;

import app.music.core.StringDecoder;

public class PermissionRequestClick implements g.a.a.g_2.g_3 {

    public final Activity activity;
    public final int requestCode;

    public PermissionRequestClick(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void a(g.a.a.g_2 dialogInterface, g.a.a.b dialogAction) {
        dialogInterface.dismiss();
        e.i.a.a_2.c(activity, new String[]{StringDecoder.decode("")}, requestCode);
    }
}
