package core.storage.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Persistent string cache: one file per key under the app's cache dir. The first line of a file is
 * the time (ms) the value expires, 0 for never.
 */
public class CacheStore {
    private static CacheStore instance;

    private final File dir;

    private CacheStore(File dir) {
        this.dir = dir;
    }

    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore(new File(context.getCacheDir(), "CacheStore"));
        }
        return instance;
    }

    // The value, or null when it is missing or expired.
    public synchronized String get(String key) {
        File file = fileFor(key);
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = text.indexOf('\n');
            // A file with no newline makes substring throw, which the catch turns into null.
            long expiresAt = Long.parseLong(text.substring(0, newline));
            // An expired entry is deleted on read, so later gets find no file at all.
            if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            return text.substring(newline + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value, 0);
    }

    public void putWithExpiry(String key, String value, int seconds) {
        // 1000L makes the product a long, so large second counts do not overflow int; 60 gives now
        // + 60000.
        write(key, value, System.currentTimeMillis() + seconds * 1000L);
    }

    public synchronized void remove(String key) {
        fileFor(key).delete();
    }

    private synchronized void write(String key, String value, long expiresAt) {
        dir.mkdirs();
        try {
            Files.write(fileFor(key).toPath(), (expiresAt + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File fileFor(String key) {
        // Keys with equal hashCode map to the same file and replace each other's value.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
