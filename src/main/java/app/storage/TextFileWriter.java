package app.storage;

import android.os.Build;
import android.os.Environment;

import com.cyrilia.gamemp3.App;

import java.io.File;
import java.io.FileWriter;

import app.StringDecoder;

/**
 * Writes text content to a file in the external storage directory.
 * Does nothing on Android 11 and later.
 */
public class TextFileWriter implements Runnable {

    public final String content;

    @Override
    public void run() {
        String text = this.content;

        try {
            if (Build.VERSION.SDK_INT < 30) {
                File dir = new File(Environment.getExternalStorageDirectory()
                        + File.separator + StringDecoder.decode(""));
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                FileWriter fw = new FileWriter(dir.getPath() + File.separator
                        + App.appContext.getPackageName()
                        + StringDecoder.decode(""));
                try {
                    fw.write(text);
                    fw.flush();
                } finally {
                    fw.close();
                }
                String status = StringDecoder.decode("");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public TextFileWriter(String content) {
        this.content = content;
    }
}
