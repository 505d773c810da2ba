package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.search.SearchActivityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenshotWatcher {

    public static final String TAG = StringDecoder.decode("");
    public static final String[] basicColumns = {StringDecoder.decode(""), StringDecoder.decode("")};
    public static final String[] queryColumns = {StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")};

    public static final String[] screenshotKeywords = {
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };

    /**
     * Full paths of images already reported
     */
    public final List<String> recentPaths = new ArrayList<>();

    public static Point screenSize;

    public Context context;

    public long startTime;

    public ScreenshotListener listener;

    public MediaChangeObserver internalObserver;

    public MediaChangeObserver externalObserver;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ScreenshotWatcher(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.context = context;

        // Get the size of the screen
        if (screenSize == null) {
            screenSize = getRealScreenSize(this.context);
            if (screenSize != null) {
                Log.d(TAG, StringDecoder.decode("") + screenSize.x + StringDecoder.decode("") + screenSize.y);
            } else {
                Log.w(TAG, StringDecoder.decode(""));
            }
        }
    }

    private static Point getRealScreenSize(Context context) {
        Point size = null;
        try {
            size = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
            windowManager.getDefaultDisplay().getRealSize(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * Start watching screen shots
     */
    public void startObserving() {
        assertMainThread();
        recentPaths.clear();
        // Record the starting time
        startTime = System.currentTimeMillis();
        // Create the observer
        internalObserver = new MediaChangeObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mainHandler);
        externalObserver = new MediaChangeObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mainHandler);
        // Register !!!
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
    }

    /**
     * 停止监听媒体库，清除相关资源
     */
    public void stopObserving() {
        assertMainThread();
        if (internalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(internalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            internalObserver = null;
        }
        if (externalObserver != null) {
            try {
                context.getContentResolver().unregisterContentObserver(externalObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            externalObserver = null;
        }
        startTime = 0;
        recentPaths.clear();
    }

    private Cursor queryMediaDataLocked(Uri contentUri, ContentResolver resolver) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(contentUri, queryColumns, null, null, StringDecoder.decode(""));
            if (cursor == null) {
                Log.e(TAG, StringDecoder.decode(""));
                return null;
            }
            if (!cursor.moveToFirst()) {
                Log.d(TAG, StringDecoder.decode(""));
                return null;
            }
            // 数据处理
            int dataIdx = cursor.getColumnIndex(StringDecoder.decode(""));
            int dateAddedIdx = cursor.getColumnIndex(StringDecoder.decode(""));
            int widthIdx = cursor.getColumnIndex(StringDecoder.decode(""));
            int heightIdx = cursor.getColumnIndex(StringDecoder.decode(""));

            String data = cursor.getString(dataIdx);
            long dateAdded = cursor.getLong(dateAddedIdx);
            int width = 0;
            int height = 0;
            if (widthIdx >= 0 && heightIdx >= 0) {
                width = cursor.getInt(widthIdx);
                height = cursor.getInt(heightIdx);
            } else {
                // Cursor 中没有 width, height 时，从文件读取尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(data, options);
                width = options.outWidth;
                height = options.outHeight;
            }
            handleImage(data, dateAdded, width, height);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return cursor;
    }

    public final void handleImage(String data, long dateAdded, int width, int height) {
        boolean flag = false;
        if (dateAdded >= startTime && System.currentTimeMillis() - dateAdded <= 10 * 1000L) {
            boolean sizeMatches = screenSize == null || (width <= screenSize.x && height <= screenSize.y) || (height <= screenSize.x && width <= screenSize.y);
            if (sizeMatches && !TextUtils.isEmpty(data)) {
                String lowerPath = data.toLowerCase();
                for (String keyWork : screenshotKeywords) {
                    if (lowerPath.contains(keyWork)) {
                        flag = true;
                        break;
                    }
                }
            }
        } else {
            Log.d(TAG, System.currentTimeMillis() + "");
        }

        if (flag) {
            // 达到截屏条件，发出通知
            Log.d(TAG, StringDecoder.decode("") + data + StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + dateAdded);
            if (listener != null) {
                boolean duplicated = false;
                if (recentPaths.contains(data)) {
                    duplicated = true;
                } else {
                    if (recentPaths.size() >= 20) {
                        // 清理5个旧数据
                        for (int i = 0; i < 5; ++i) {
                            recentPaths.remove(0);
                        }
                    }
                    recentPaths.add(data);
                }

                if (!duplicated) {
                    String details = ((SearchActivityPresenter.ScreenshotHost) listener).owner.keyword;
                    try {
                        Map<String, Object> param = new HashMap<>();

                        String imei = "";
                        try {
                            imei = Settings.Secure.getString(App.instance.getContentResolver(), StringDecoder.decode(""));
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        String mcc = AppUtils.getSimCountryCode(App.instance);

                        String log = StringDecoder.decode("") + imei + StringDecoder.decode("") + Build.MODEL + StringDecoder.decode("") + (mcc) + StringDecoder.decode("") + details;
                        param.put(StringDecoder.decode(""), log);

                        MobclickAgent.onEventObject(App.instance, StringDecoder.decode(""), param);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        } else {
            // 如果在观察区间媒体数据库有数据改变，又不符合截屏规则，输出到 log 待分析
            Log.w(TAG, StringDecoder.decode("") + data + StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + dateAdded);
        }
    }

    public interface ScreenshotListener {
    }

    /**
     * 校验是否在主线程
     */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String methodMsg = null;
            if (stackTrace != null && stackTrace.length >= 4) {
                methodMsg = stackTrace[3].toString();
            }
            throw new IllegalStateException(new StringBuilder().append(StringDecoder.decode("cVMUD0YHDABYX1cMCwkXRAgNQUZYAQNTDQtYX1MRDUYHDBcdU1ZCQw==")).append(methodMsg).toString());
        }
    }

    public class MediaChangeObserver extends ContentObserver {
        public Uri uri;

        public MediaChangeObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.v(TAG, StringDecoder.decode(""));
            Cursor cursor = null;
            try {
                cursor = queryMediaDataLocked(uri, context.getContentResolver());
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }
}
