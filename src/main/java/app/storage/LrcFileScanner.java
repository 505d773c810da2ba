package app.storage;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import app.StringDecoder;
import app.search.ScanPathTask;

public class LrcFileScanner {

    public static final String TAG = StringDecoder.decode("");

    synchronized public static boolean loadLyricFiles(LyricTarget target) {
        boolean result;
        try {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator
                    + StringDecoder.decode(""));
            if (!file.exists()) {
                result = false;
            } else {
                File[] files = file.listFiles();
                if (files == null) {
                    result = false;
                } else {
                    androidx.collection.SparseArrayCompat<String> lyricFileSet = new androidx.collection.SparseArrayCompat<>();
                    result = false;
                    for (File mFile : files) {
                        if (mFile.getName().contains(StringDecoder.decode(""))) {
                            String region = readFileText(mFile.getPath());
                            int hashCode = region.hashCode();
                            if (lyricFileSet.indexOfKey(hashCode) < 0) {
                                lyricFileSet.put(region.hashCode(), region);
                                if (!TextUtils.isEmpty(region)) {
                                    ScanPathTask scanPathTask = (ScanPathTask) target;
                                    if (TextUtils.isEmpty(region) || scanPathTask.path.equals(region)) {
                                        scanPathTask.repository.scanned = true;
                                        scanPathTask.repository.scanFolder(scanPathTask.path);
                                    } else {
                                        scanPathTask.repository.scanFolder(region);
                                    }
                                    result = true;
                                }
                            } else {
                                StringDecoder.decode("");
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static String readFileText(String path) throws Throwable {
        if (!new File(path).exists()) {
            return "";
        }
        FileReader reader = new FileReader(path);
        BufferedReader bufferedReader = new BufferedReader(reader);
        StringBuilder builder = new StringBuilder();
        while (bufferedReader.ready()) {
            builder.append(bufferedReader.readLine());
        }
        bufferedReader.close();
        reader.close();
        StringDecoder.decode("");
        builder.toString();
        return builder.toString();
    }

    public interface LyricTarget {}

}
