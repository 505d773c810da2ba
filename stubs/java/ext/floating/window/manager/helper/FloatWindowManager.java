// Stand-in for EasyFloat's FloatingWindowManager (com.lzf.easyfloat.core), written from this app's callers: the floats
// shown, by tag.
package ext.floating.window.manager.helper;

import android.content.Context;

import com.lzf.easyfloat.data.FloatConfig;

import java.util.HashMap;
import java.util.Map;

public class FloatWindowManager {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindowHelper> helpers = new HashMap<>();

    public static FloatWindowHelper getHelper(String tag) {
        return helpers.get(tag == null ? DEFAULT_TAG : tag);
    }

    public static void create(Context context, FloatConfig config) {
        // All floats share the default tag here; EasyFloat keys each float by its config's tag.
        if (helpers.containsKey(DEFAULT_TAG)) {
            if (config.getCallbacks() != null) {
                config.getCallbacks().createdResult(false, "Tag exception. You need to set different EasyFloat tag.", null);
            }
            return;
        }
        FloatWindowHelper helper = new FloatWindowHelper(context, config);
        helpers.put(DEFAULT_TAG, helper);
        helper.createWindow();
    }

    public static void dismiss(String tag) {
        FloatWindowHelper helper = helpers.remove(tag == null ? DEFAULT_TAG : tag);
        if (helper != null) {
            helper.remove();
        }
    }
}
