package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.music.core.StringDecoder;

public class OpenAppSettingsClick implements g.a.a.g_2.g_3 {

    public final Activity activity;

    public OpenAppSettingsClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g.a.a.g_2 dialogInterface, g.a.a.b dialogAction) {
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
