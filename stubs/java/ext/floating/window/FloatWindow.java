// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat and its Builder), written from this app's callers: a system
// overlay window showing one layout.
package ext.floating.window;

import android.app.Activity;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.permission.PermissionUtils;

import ext.floating.window.manager.helper.FloatWindowHelper;
import ext.floating.window.manager.helper.FloatWindowManager;

public class FloatWindow {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss() {
        FloatWindowManager.dismiss(null);
    }

    public static View getView() {
        FloatWindowHelper helper = FloatWindowManager.getHelper(null);
        return helper == null ? null : helper.view;
    }

    public static class Builder {
        private final Activity activity;
        public final FloatConfig b = new FloatConfig();

        Builder(Activity activity) {
            this.activity = activity;
        }

        // Shows the float with the overlay permission, asking for it first when it is missing.
        public void show() {
            // This always needs the overlay permission, while EasyFloat skips it for floats shown
            // only over the current activity.
            if (b.getLayoutId() == null) {
                fail("No layout exception. You need to set up the layout file.");
            } else if (PermissionUtils.checkPermission(activity)) {
                FloatWindowManager.create(activity, b);
            } else {
                PermissionUtils.requestPermission(activity, granted -> {
                    if (granted) {
                        FloatWindowManager.create(activity, b);
                    } else {
                        fail("No permission exception. You need to turn on overlay permissions.");
                    }
                });
            }
        }

        private void fail(String reason) {
            if (b.getCallbacks() != null) {
                b.getCallbacks().createdResult(false, reason, null);
            }
        }
    }
}
