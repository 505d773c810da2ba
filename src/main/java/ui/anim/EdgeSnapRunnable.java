/*
 * Chooses the side the floating window should dock to from its current x position and width. It
 * then asks the positioner's dock animator to animate from the current dock and run a
 * DockAnimRunnable for that side.
 */
package ui.anim;

import android.view.WindowManager;

public final class EdgeSnapRunnable implements Runnable {

    public final FloatingWindow target;

    public EdgeSnapRunnable(FloatingWindow target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FloatingWindow target = this.target;
        // side 1 when the window's right edge is past the middle of the screen, otherwise 2
        int dockSide = ((WindowManager.LayoutParams) target.container.getLayoutParams()).x + target.width > target.screenSize.x / 2 ? 1 : 2;
        FloatingPositioner positioner = target.positioner;
        FloatingPositioner.Dock startDock = target.dock;
        DockAnimRunnable runnable = new DockAnimRunnable(target, dockSide);
        positioner.dockAnimator.animate(startDock, runnable);
    }

}
