package app.storage;

import com.cyrilia.gamemp3.App;

import app.music.core.StringDecoder;

public class DisableAutoShowClick implements g.a.a.g_2.g_3 {

    @Override
    public void a(g.a.a.g_2 dialogInterface, g.a.a.b dialogAction) {
        dialogInterface.dismiss();
        App.preferences.edit().putBoolean(StringDecoder.decode(""), false).apply();
    }
}
