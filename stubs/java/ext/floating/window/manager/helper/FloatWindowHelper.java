// Stand-in for EasyFloat's FloatingWindowHelper (com.lzf.easyfloat.core), written from this app's callers: one
// overlay window, added to and removed from the WindowManager.
package ext.floating.window.manager.helper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;

public class FloatWindowHelper {
    private final Context context;
    private final FloatConfig config;
    private final WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public View view;

    FloatWindowHelper(Context context, FloatConfig config) {
        this.context = context;
        this.config = config;
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    void createWindow() {
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = config.getGravity();
        params.x = config.getOffsetPair().getFirst();
        params.y = config.getOffsetPair().getSecond();
        view = LayoutInflater.from(context).inflate(config.getLayoutId(), null);
        windowManager.addView(view, params);
        if (config.getCallbacks() != null) {
            config.getCallbacks().createdResult(true, null, view);
        }
    }

    void remove() {
        windowManager.removeView(view);
        if (config.getCallbacks() != null) {
            config.getCallbacks().dismiss();
        }
    }
}
