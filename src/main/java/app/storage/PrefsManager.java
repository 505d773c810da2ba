package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.StringDecoder;

/**
 * Singleton for SharedPreferences access with get/put methods.
 */
public class PrefsManager {

    public static volatile Preferences instance;

    public static Preferences getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new Preferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * SharedPreferences wrapper with convenient put/get methods.
     */
    public static class Preferences {

        public SharedPreferences prefs;

        static {
            StringDecoder.decode("");
        }

        private Preferences(Context context) {
            this.prefs = context.getSharedPreferences(
                    StringDecoder.decode(""),
                    Context.MODE_PRIVATE);
        }

        private Preferences(Context context, String name) {
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        public int getInt(String key, int defValue) {
            return prefs.getInt(key, defValue);
        }

        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        /**
         * Store a value. Supports String, Integer, Boolean, Float, Long.
         */
        public void put(String key, Object value) {
            SharedPreferences.Editor editor = null;
            if (value instanceof String) {
                editor = prefs.edit().putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor = prefs.edit().putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor = prefs.edit().putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor = prefs.edit().putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor = prefs.edit().putLong(key, (Long) value);
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }
}
