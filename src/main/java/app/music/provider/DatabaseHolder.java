package app.music.provider;

import com.cyrilia.gamemp3.App;

public class DatabaseHolder {
    public static final MusicDatabaseHelper dbHelper = new MusicDatabaseHelper(App.appContext);
}
