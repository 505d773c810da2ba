/*
 * Typed access to the app's shared preferences through PrefsManager, plus the choice of a storage
 * directory. Each getter supplies its own default when the key is absent, and the setters write
 * through PrefsManager.put. The keys are static final fields filled in textual order when the
 * class initializes, so they are ready before any method is called from outside.
 */
package app.storage;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.StringDecoder;
import app.model.PlaybackParams;
import com.cyrilia.gamemp3.App;

import com.google.gson.Gson;

import java.io.File;

public class SettingsStore {
    /**
     * Tries in order: the app's Music folder on API 30 and above, a path saved in preferences that
     * can be created, read and written, then a shared folder under external storage, which on API
     * 29 and above is swapped for the app's Music folder when it is not both readable and
     * writable.
     */
    public static String getStorageDir() {
        if (Build.VERSION.SDK_INT >= 30) {
            File dir = App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (dir != null) {
                return dir.getPath();
            }
        }

        String str = PrefsManager.getInstance(App.instance).prefs.getString(
            StringDecoder.decode(""),
            ""
        );
        if (!TextUtils.isEmpty(str)) {
            File file = new File(str);
            if (!file.exists()) {
                file.mkdirs();
            }
            // A saved path that cannot be read or written is passed over, not cleared from
            // preferences.
            if (file.canWrite() && file.canRead()) {
                return file.getPath();
            }
        }
        
        str = Environment.getExternalStorageDirectory() + File.separator + "";
        
        if (Build.VERSION.SDK_INT >= 29) {
            File file = new File(str);
            try {
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            file.canWrite();
            StringDecoder.decode("");
            file.canRead();
            if (!file.canRead() || !file.canWrite()) {
                file = App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                if (file != null) {
                    str = file.getPath();
                }
            }
        }
        
        // Below API 29 the shared path is returned without being created or checked.
        return str;
    }

    public static int getCounter() {
        return PrefsManager.getInstance(App.instance).prefs.getInt(
            StringDecoder.decode(""),
            0
        );
    }

    public static int getIndex() {
        return PrefsManager.getInstance(App.instance).prefs.getInt(
            StringDecoder.decode(""),
            0
        );
    }

    /**
     * Repeat mode defaults to 1, unlike the counter and index getters, which default to 0.
     */
    public static int getRepeatMode() {
        return PrefsManager.getInstance(App.instance).prefs.getInt(
            StringDecoder.decode(""),
            1
        );
    }

    public static float getSpeed() {
        return PrefsManager.getInstance(App.instance).prefs.getFloat(
            StringDecoder.decode(""),
            1.0f
        );
    }

    /**
     * Goes through PrefsManager's own getString rather than the raw prefs object the other getters
     * use.
     */
    public static String getStringValue() {
        return PrefsManager.getInstance(App.instance).getString(
            valueKey,
            StringDecoder.decode("")
        );
    }

    // Reads the stored JSON config, falling back to the default on any error.
    public static PlaybackParams getConfig() {
        // The default is serialized to JSON and passed as the fallback string, so a missing key
        // parses back into an equal object; on a parse error the static defaultConfig instance
        // itself is returned, not a copy.
        try {
            Gson gson = new Gson();
            return gson.fromJson(
                PrefsManager.getInstance(App.instance).getString(
                    configKey,
                    gson.toJson(defaultConfig)
                ),
                PlaybackParams.class
            );
        } catch (Throwable th) {
            th.printStackTrace();
            return defaultConfig;
        }
    }

    public static void setSortMode(int mode) {
        PrefsManager.getInstance(App.instance).put(StringDecoder.decode(""), mode);
    }

    public static void markFirstRunDone() {
        PrefsManager.getInstance(App.instance).put(StringDecoder.decode(""), Boolean.TRUE);
    }

    public static void setFlag(boolean flag) {
        PrefsManager.getInstance(App.instance).put(StringDecoder.decode(""), flag);
    }

    public static final String configKey = StringDecoder.decode("");
    public static final String valueKey = StringDecoder.decode("");
    public static final String counterKey = StringDecoder.decode("");
    public static final String indexKey = StringDecoder.decode("");
    public static final String repeatModeKey = StringDecoder.decode("");
    public static final String speedKey = StringDecoder.decode("");
    public static final String lastPathKey = StringDecoder.decode("");
    public static final String sortKey = StringDecoder.decode("");
    public static final String firstRunKey = StringDecoder.decode("");
    public static final String TAG = StringDecoder.decode("");
    public static final String KEY_STRING_INDEX = StringDecoder.decode("");
    public static final String KEY_REPEAT_MODE = StringDecoder.decode("");
    /**
     * Aliases valueKey, which must stay declared above this line: static finals initialize in
     * textual order, and a field placed below would still be null here.
     */
    public static final String KEY_STRING_VALUE = valueKey;
    public static final String KEY_SPEED_VIEW = StringDecoder.decode("");
    public static final String KEY_LAST_PATH = StringDecoder.decode("");
    /**
     * Shared fallback for getConfig, used both as the JSON default and as the error result.
     */
    public static final PlaybackParams defaultConfig = new PlaybackParams(100, 0.1f, 1.0f);
}
