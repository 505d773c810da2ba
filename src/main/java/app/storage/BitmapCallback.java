package app.storage;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap lazyBitmap);
    void onBitmapFailed(Bitmap failedBitmap);
}
