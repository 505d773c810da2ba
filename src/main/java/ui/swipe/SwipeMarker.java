package ui.swipe;

/**
 * marker interface
 */
public interface SwipeMarker {
}
