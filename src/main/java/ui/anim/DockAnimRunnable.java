/*
 * Finishes moving the floating window to a screen side. It shifts the view horizontally from the
 * container's current window x and hides the container. If the view is not locked, it then starts
 * the view's dock animation, with start colors chosen by the view's mode. EdgeSnapRunnable hands
 * it to the positioner's dock animator.
 */
package ui.anim;

import android.graphics.Color;
import android.view.WindowManager;

public final class DockAnimRunnable implements Runnable {
    public final FloatingWindow target;
    public final int side;

    public DockAnimRunnable(FloatingWindow target, int side) {
        this.target = target;
        this.side = side;
    }

    @Override
    public final void run() {
        FloatingWindow target = this.target;
        int finalSide = this.side;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) target.container.getLayoutParams();
        int x = params.x;
        int y = params.y;
        float startX = x;
        // Side 1 subtracts screenWidth − 1.5·width from x, other sides add half the width;
        // example: width 100, screenWidth 1000, x 900 on side 1 gives 900 − 850 = 50.
        int newX = finalSide == 1
            ? (int) (startX - (target.screenWidth - target.width * 1.5F))
            : (int) (target.width / 2.0F + startX);
        target.moveView(target.view, newX, y);
        target.container.setLayerType(0, null);
        target.container.setAlpha(0.0F);
        FloatingView view = target.view;
        if (!view.locked) {
            view.dockSide = finalSide;
            // The dock animation starts only when canAnimate() returns false, and animating is set
            // before it.
            if (!view.canAnimate()) {
                view.animating = true;
                // Mode 1 starts from activeColor and other modes from idleColor, both ending at
                // targetColor; startDock runs before the animator is started.
                if (view.config.mode == 1) {
                    HsvPalette colors = view.colors;
                    Color.colorToHSV(view.activeColor, colors.from);
                    Color.colorToHSV(view.targetColor, colors.to);
                } else {
                    HsvPalette colors = view.colors;
                    Color.colorToHSV(view.idleColor, colors.from);
                    Color.colorToHSV(view.targetColor, colors.to);
                }
                view.startDock();
                view.animator.start();
            }
        }
    }
}
