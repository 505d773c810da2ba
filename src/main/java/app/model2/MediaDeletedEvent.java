package app.model2;

/**
 * Marker event with no data; its type alone identifies it.
 */
public final class MediaDeletedEvent {
}
