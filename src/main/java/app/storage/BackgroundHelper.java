package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.model.PlaybackParams;

import java.lang.ref.WeakReference;

public class BackgroundHelper {

    public static final SparseIntArray styleDrawables = new SparseIntArray();

    static {
        styleDrawables.put(100, R.drawable.s1);
        styleDrawables.put(101, R.drawable.rz);
        styleDrawables.put(102, R.drawable.s3);
        styleDrawables.put(103, R.drawable.s2);
        styleDrawables.put(104, R.drawable.s0);
        styleDrawables.put(105, R.drawable.s4);

        styleDrawables.put(106, R.drawable.ry);
        styleDrawables.put(108, R.drawable.rx);
    }

    public static void applyBackground(View view, float blurLevel, float bri) {
        try {
            PlaybackParams config = SettingsStore.getConfig();
            if (blurLevel == -1) {
                blurLevel = config.volume;
            }
            if (bri == -1) {
                bri = config.speed;
            }
            // 内置样式，总是直接显示
            if (config.trackIndex == 100 || config.trackIndex == 101 || config.trackIndex == 102 || config.trackIndex == 103 || config.trackIndex == 104 || config.trackIndex == 105) {
                view.setBackground(androidx.core.content.ContextCompat.getDrawable(App.instance, styleDrawables.get(config.trackIndex)));
                return;
            }
            if (blurLevel <= 0.1F) { // 施加模糊效果 <0.1> 直接加载
                setBlurredBackground(config.hasLabel(), blurLevel, config.label, config.trackIndex, view);
                setBackgroundAlpha(view, bri);
            } else {
                loadBackgroundAsync(new WeakReference<>(view), config, bri, blurLevel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setBlurredBackground(boolean hasLabel, float blurLevel, String label, int trackIndex, View view) {
        try {
            Bitmap bitmap = null;
            BitmapDrawable drawable = null;
            if (hasLabel) {
                bitmap = BitmapFactory.decodeFile(label);
                if (blurLevel > 0.1f) bitmap = blurBitmap(App.instance, bitmap, blurLevel);
                drawable = new BitmapDrawable(App.instance.getResources(), bitmap);
            } else {
                if (trackIndex == 100 || trackIndex == 101 || trackIndex == 102 || trackIndex == 103 || trackIndex == 104 || trackIndex == 105) {
                    view.setBackground(androidx.core.content.ContextCompat.getDrawable(App.instance, styleDrawables.get(trackIndex)));
                    return;
                }
                bitmap = BitmapFactory.decodeResource(App.instance.getResources(), styleDrawables.get(trackIndex));
                if (blurLevel > 0.1f) bitmap = blurBitmap(App.instance, bitmap, blurLevel);
                drawable = new BitmapDrawable(App.instance.getResources(), bitmap);
            }
            view.setBackground(drawable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, java.lang.Math.round(bitmap.getWidth() *
                0.4f), java.lang.Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap output = Bitmap.createBitmap(small);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur bs = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, small);
        Allocation out = Allocation.createFromBitmap(rs, output);
        bs.setRadius(radius);
        bs.setInput(input);
        bs.forEach(out);
        out.copyTo(output);
        input.destroy();
        out.destroy();
        bs.destroy();
        rs.destroy();
        return output;
    }

    public static void loadBackgroundAsync(final WeakReference<View> contents, PlaybackParams config, float bri, float blurLevel) {
        common.thread.ThreadUtils.execute(new task.TaskCallback() {
            @Override
            public Object doInBackground() throws InterruptedException {
                Bitmap bitmap = null;
                try {
                    if (config.hasLabel()) {
                        bitmap = BitmapFactory.decodeFile(config.label);
                        bitmap = blurBitmap(App.instance, bitmap, blurLevel);
                    } else {
                        if (config.trackIndex == 100 || config.trackIndex == 101 || config.trackIndex == 102 || config.trackIndex == 103 || config.trackIndex == 104 || config.trackIndex == 105) {
                            return bitmap;
                        }
                        bitmap = BitmapFactory.decodeResource(App.instance.getResources(), styleDrawables.get(config.trackIndex));
                        bitmap = blurBitmap(App.instance, bitmap, blurLevel);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Object o) {
                Bitmap bitmap = (Bitmap) o;
                if (bitmap != null) {
                    View view = contents.get();
                    if (view != null) {
                        try {
                            view.setBackground(new BitmapDrawable(App.instance.getResources(), bitmap));
                            setBackgroundAlpha(view, bri);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                } else {
                    if (config.trackIndex == 100 || config.trackIndex == 101 || config.trackIndex == 102 || config.trackIndex == 103 || config.trackIndex == 104 || config.trackIndex == 105) {
                        // 使用内置样式背景
                        try {
                            View view = contents.get();
                            if (view != null) {
                                view.setBackground(androidx.core.content.ContextCompat.getDrawable(App.instance, styleDrawables.get(config.trackIndex)));
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    public static void applyBackgroundWith(PlaybackParams config, View view, float blurLevel, float bri) {
        if (config.volume <= 0.1F) {
            setBlurredBackground(config.hasLabel(), blurLevel, config.label, config.trackIndex, view);
            setBackgroundAlpha(view, bri);
        } else {
            loadBackgroundAsync(new WeakReference<>(view), config, bri, blurLevel);
        }
    }

    public static void setBackgroundAlpha(View view, float bri) {
        try {
            Drawable temp = view.getBackground();
            if (temp instanceof BitmapDrawable) {
                temp.setAlpha((int) (bri * 255F));
                view.setBackground(temp);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
