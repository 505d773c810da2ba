/*
 * Runs a 180 ms scroll on the container from startX to endX, each scaled by 360. endX is recorded
 * as scrollOffset only when animateScroll returns true.
 */
package ui.anim;

public final class ScrollRunnable implements Runnable {
    public final FloatingContainer target;
    public final float startX;
    public final float endX;

    public ScrollRunnable(FloatingContainer target, float startX, float endX) {
        this.target = target;
        this.startX = startX;
        this.endX = endX;
    }

    @Override
    public final void run() {
        if (this.target.animateScroll(360.0F * this.startX, 360.0F * this.endX, 180L)) {
            this.target.scrollOffset = this.endX;
        }
    }
}
