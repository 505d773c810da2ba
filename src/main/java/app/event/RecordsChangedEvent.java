package app.event;

/**
 * Marker event with no data; its type alone identifies it.
 */
public final class RecordsChangedEvent {
}
