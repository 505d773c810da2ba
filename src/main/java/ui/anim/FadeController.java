package ui.anim;

/**
 * Moves the close area between its hidden place below the screen and its shown place (the
 * window's startState and endState); StartFadeRunnable starts a move.
 */
public final class FadeController {
    public final FloatingWindow window;
    public final PositionUpdateListener listener;

    public FadeController(FloatingWindow window) {
        this.window = window;
        this.listener = new PositionUpdateListener(this);
    }

    /** Puts the close area at the window's current y. */
    public void updatePosition() {
        // x always stays at the shown place's x; only y follows the window's currentY.
        window.updatePosition(window.closeButton, window.closeShownPosition.x, window.currentY);
    }
}
