// Stand-in for the RenderScript support library's RenderScript (androidx.renderscript), written from this app's callers.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
