/*
 * Window callback that tears down the view on collapse, then passes every state change on to the
 * window's own callback if one is set.
 */
package ui.anim;

import android.view.View;

public class StateListenerAdapter implements FloatingWindow.FloatingCallback {

    public final FloatingWindow target;

    public StateListenerAdapter(FloatingWindow target) {
        this.target = target;
    }

    @Override
    public void onPositionChanged(int x, int y) {
    }

    @Override
    public void onStateChanged(FloatingWindow.FloatingState state) {
        if (state == FloatingWindow.FloatingState.COLLAPSED) {
            // On COLLAPSED the container switches to software layering and the view is removed
            // from the WindowManager. An IllegalArgumentException from removeView is swallowed,
            // and the container is then marked collapsed.
            target.container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            try {
                target.windowManager.removeView(target.view);
            } catch (IllegalArgumentException e) {
            }

            target.container.setCollapsed(true);
        }

        FloatingWindow.FloatingCallback callback = target.callback;
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }
}
