package app.storage;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import app.music.core.StringDecoder;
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
                    e.f.i_2<String> lyricFileSet = new e.f.i_2<>();
                    result = false;
                    for (File mFile : files) {
                        if (mFile.getName().contains(StringDecoder.decode(""))) {
                            String region = readFileText(mFile.getPath());
                            int hashCode = region.hashCode();
                            // compact the sparse array if needed, then look the hash up among its keys
                            if (lyricFileSet.b) {
                                lyricFileSet.d();
                            }
                            if (e.f.d_2.a(lyricFileSet.c, lyricFileSet.e_4, hashCode) < 0) {
                                lyricFileSet.h(region.hashCode(), region);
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
