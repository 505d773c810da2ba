/*
 * Finds, downloads and shows lyric text for a song, keeping a copy on external storage. showLyric
 * is the entry point: on a worker thread it tries readLyricFile, which looks in a subfolder of the
 * download directory and then in the lyric directory, and otherwise calls fetchLyric, which makes
 * two blocking HTTP requests and stores the result through saveLyricFile. Reads and writes use the
 * same title-plus-artist file name, and isInsideDir is checked before each read or write so a name
 * cannot lead outside its base folder. Results reach the views on the main thread through weak
 * references.
 */
package app.storage;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.StringDecoder;
import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import network.HttpCall;
import network.HttpResponse;
import task.TaskCallback;
import common.thread.ThreadUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Objects;

import me.wcy.lrcview.LrcView;

import org.json.JSONObject;

public class LrcCache {
    /**
     * Cached result of getDownloadDir; it stays null or empty until the first call and is then
     * reused for the rest of the process.
     */
    public static String downloadDir;
    public static TaskCallback<String> currentTask;
    /**
     * Key for decodeXor, set once in the static initializer before any method of the class can
     * run; decodeXor reads only its first six characters.
     */
    public static final String xorKey;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        xorKey = StringDecoder.decode("");
    }

    /**
     * Returns the whole file with a newline after every line, including the last, or null when no
     * matching file exists in either folder or reading fails with an IOException.
     */
    public static String readLyricFile(String songName) {
        String result = null;
        try {
            String downloadBase = getDownloadDir() + File.separator + StringDecoder.decode("");
            File file = new File(downloadBase + File.separator + songName + StringDecoder.decode(""));
            // The download-folder copy wins; the lyric-directory copy is tried only when the first
            // file is missing or its canonical path falls outside its base, for example when
            // songName contains "..".
            if (!file.exists() || !isInsideDir(new File(downloadBase), file)) {
                String lyricBase = getLyricDirectory() + File.separator + StringDecoder.decode("");
                file = new File(lyricBase + File.separator + songName + StringDecoder.decode(""));
                if (!file.exists() || !isInsideDir(new File(lyricBase), file)) {
                    return null;
                }
            }
            
            FileReader fileReader = new FileReader(file.getPath());
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators, so each line gets "\n" back; an empty file yields
            // an empty string, not null.
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    sb.append(line);
                    sb.append("\n");
                } else {
                    result = sb.toString();
                    fileReader.close();
                    return result;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Queries the lyric service, downloads the lyric it points to and caches it on disk.
    public static String fetchLyric(String title, String artist) {
        // Runs on the calling thread and blocks for two network round trips, which is why
        // showLyric calls it from a worker thread. Any failure, including a status field other
        // than 200 or a missing JSON key, ends in returning null.
        try {
            // Artist and title are URL-encoded as UTF-8 so spaces and reserved characters survive
            // in the query string.
            String apiUrl = StringDecoder.decode("") + URLEncoder.encode(artist, "UTF-8") + StringDecoder.decode("") + URLEncoder.encode(title, "UTF-8");
            
            HttpCall.Builder<String> request = new HttpCall.Builder<>(apiUrl);
            request.tag = LrcCache.class.getName();
            HttpResponse<String> response = new HttpCall<>(request).execute();
            
            if (response.isSuccessful()) {
                JSONObject jSONObject = new JSONObject(response.body);
                // The body carries its own status code; only 200 leads on to decoding, and any
                // other value falls through to return null.
                if (jSONObject.getInt(StringDecoder.decode("")) == 200) {
                    // The payload field is XOR-decoded with decodeXor and then parsed as a second
                    // JSON object that holds the lyric URL.
                    String decodedStr = decodeXor(jSONObject.getString(StringDecoder.decode("")));
                    String lrcUrl = new JSONObject(decodedStr).getString(StringDecoder.decode(""));
                    
                    HttpCall.Builder<String> lrcRequest = new HttpCall.Builder<>(lrcUrl);
                    HttpResponse<String> lrcResponse = new HttpCall<>(lrcRequest).execute();
                    
                    if (lrcResponse.isSuccessful()) {
                        String str = lrcResponse.body;
                        // An empty or null body is neither saved nor returned.
                        if (!TextUtils.isEmpty(str)) {
                            // The file name is title, a separator, artist and a suffix, the same
                            // pattern showLyric passes to readLyricFile, so the next lookup finds
                            // this copy.
                            saveLyricFile(str, title + StringDecoder.decode("") + artist + StringDecoder.decode(""));
                            return str;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return null;
    }

    /**
     * Picks where lyric files live by platform level: the app's Music folder from API 30, a shared
     * folder under external storage on API 29 with a fallback to the app's Music folder when it
     * cannot be written, and the shared folder with no check below 29.
     */
    public static String getLyricDirectory() {
        File file;
        if (Build.VERSION.SDK_INT >= 30) {
            file = App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            return file.getPath();
        } else if (Build.VERSION.SDK_INT >= 29) {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "");
            try {
                if (!file.exists()) {
                    // A failed mkdirs is not acted on here; the writability test that follows
                    // decides instead.
                    file.mkdirs();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            if (!file.canWrite()) {
                file = App.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                // If the app folder is unavailable, the unwritable shared path is still returned.
                if (file == null) {
                    file = new File(Environment.getExternalStorageDirectory() + File.separator + "");
                }
            }
        } else {
            file = new File(Environment.getExternalStorageDirectory() + File.separator + "");
        }
        return file.getPath();
    }

    /**
     * Computed on the first call only: the app's Downloads folder when available, otherwise a
     * folder named after the app-name string resource under external storage.
     */
    public static String getDownloadDir() {
        if (TextUtils.isEmpty(downloadDir)) {
            if (App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
                downloadDir = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
            } else {
                downloadDir = Environment.getExternalStorageDirectory().getPath() + File.separator + App.instance.getString(R.string.app_name);
            }
        }
        return downloadDir;
    }

    // XORs every even-indexed character with the key, leaving characters equal to their key character unchanged.
    public static String decodeXor(String encodedStr) {
        // toCharArray returns a new array, so the input string itself is not changed.
        char[] charArray = encodedStr.toCharArray();
        // Only even indices are touched: for a 5-character input length is 2, so indices 0 and 2
        // are XORed with key characters 0 and 1, while indices 1, 3 and 4 keep their values.
        int length = charArray.length / 2;
        char[] charArray2 = xorKey.toCharArray();
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            char c = charArray[i2];
            // Key positions repeat every six pairs, so pair 6 reuses key character 0; the key
            // needs at least six characters or this index goes out of range.
            char c2 = charArray2[i % 6];
            if (!Objects.equals(charArray[i2], Character.valueOf(charArray2[i % 6]))) {
                charArray[i2] = (char) (c ^ c2);
            } else {
                charArray[i2] = charArray[i2];
            }
        }
        return new String(charArray);
    }

    /**
     * Starts a worker thread and returns at once. The last two strings, when non-empty, replace
     * title and artist for the network query only; the cache file name is built from the original
     * title and artist in both places it is used.
     */
    public static void showLyric(String title, String artist, WeakReference<LrcView> contentView, WeakReference<View> poll,
                                 WeakReference<View> offer, WeakReference<TextView> peerDpi, String fallback, String linkedNodeReviseDiff) {
        try {
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String tagTitle = title;
                        if (!TextUtils.isEmpty(fallback)) {
                            tagTitle = fallback;
                        }
                        String tagArtist = artist;
                        if (!TextUtils.isEmpty(linkedNodeReviseDiff)) {
                            tagArtist = linkedNodeReviseDiff;
                        }
                        // The local copy is checked first so the network is used only when no
                        // readable file exists.
                        String readLyric = readLyricFile(title + StringDecoder.decode("") + artist + StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(readLyric)) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            // View changes are posted to the main thread; each weak reference is
                            // checked because the views may have been collected while the lookup
                            // ran.
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                            if (peerDpi.get() != null) {
                                peerDpi.get().setText(readLyric);
                            }
                            if (contentView.get() != null) {
                                // Visibility 8 is View.GONE: on success contentView, offer and
                                // poll are hidden and the lyric text appears in peerDpi.
                                contentView.get().setVisibility(8);
                            }
                            if (offer.get() != null) {
                                offer.get().setVisibility(8);
                            }
                            if (poll.get() != null) {
                                poll.get().setVisibility(8);
                                return;
                            }
                                }
                            });
                            return;
                        }
                        
                        // Reached only when no cached file was found or it was empty.
                        String fetchedLyric = fetchLyric(tagTitle, tagArtist);
                        if (!TextUtils.isEmpty(fetchedLyric)) {
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (peerDpi.get() != null) {
                                        peerDpi.get().setText(fetchedLyric);
                                    }
                                    if (contentView.get() != null) {
                                        contentView.get().setVisibility(8);
                                    }
                                    if (offer.get() != null) {
                                        offer.get().setVisibility(8);
                                    }
                                    if (poll.get() != null) {
                                        poll.get().setVisibility(8);
                                    }
                                }
                            });
                            // Stored under the original title and artist, so the next call finds
                            // it through readLyricFile even when the query used the replacement
                            // tags.
                            saveLyricFile(fetchedLyric, title + StringDecoder.decode("") + artist + StringDecoder.decode(""));
                            return;
                        }
                        
                        // When neither source yields text, the label and text are cleared, offer
                        // is made visible (0 is View.VISIBLE) and poll is hidden.
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (contentView.get() != null) {
                                    contentView.get().setLabel("");
                                }
                                if (peerDpi.get() != null) {
                                    peerDpi.get().setText("");
                                }
                                if (offer.get() != null) {
                                    offer.get().setVisibility(0);
                                }
                                if (poll.get() != null) {
                                    poll.get().setVisibility(8);
                                }
                            }
                        });
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Writes content to structureKey plus a suffix in the lyric directory, creating the directory
     * if needed and replacing any existing file; a key that resolves outside the directory is
     * skipped without writing, and I/O errors are only logged.
     */
    public static void saveLyricFile(String content, String structureKey) {
        File dir = new File(getLyricDirectory() + File.separator + "");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, structureKey + StringDecoder.decode(""));
        try {
            if (!isInsideDir(dir, file)) {
                return;
            }
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(content);
            fileWriter.close();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Compares canonical paths, which resolve "." and ".." segments, so a name like "../x" is
     * judged by where it really points.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as /data/Music2/a from matching base
        // /data/Music, and also means the base directory itself does not count as inside.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }
}
