// Stand-in for imgsel's ISListActivity (com.yuyh.library.imgsel.ui), written from this app's callers: picks one image
// through the system picker, crops it to the configured size when asked, saves it as a JPEG in the app's files and
// returns its path in the "result" string list.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import imgsel.config.ListConfig;

public class ISListActivity extends Activity {
    public static final String INTENT_RESULT = "result";
    private static final int REQUEST_PICK = 1;

    private ListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ListConfig) getIntent().getSerializableExtra("config");
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // This always returns a single path, whatever the config asks for, while the library's own
        // grid can return several.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            path = save(data.getData());
        }
        if (path != null) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String save(Uri uri) {
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            if (config != null && config.needCrop) {
                bitmap = crop(bitmap, config.aspectX, config.aspectY, config.outputX, config.outputY);
            }
            File dir = new File(getFilesDir(), "imgsel");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The largest centred part with the aspect aspectX:aspectY, scaled to outputX x outputY.
    private static Bitmap crop(Bitmap source, int aspectX, int aspectY, int outputX, int outputY) {
        int w = source.getWidth();
        int h = source.getHeight();
        int cropW = w;
        int cropH = w * aspectY / aspectX;
        if (cropH > h) {
            cropH = h;
            cropW = h * aspectX / aspectY;
        }
        Bitmap part = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        return Bitmap.createScaledBitmap(part, outputX, outputY, true);
    }
}
