/*
 * Empty interface used as the type of SwipeCallback's clearListener.
 */
package ui.swipe;

public interface SwipeStateListener {
}
