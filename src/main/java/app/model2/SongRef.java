/*
 * Immutable holder of one song id string, set once, not null-checked.
 */
package app.model2;

public final class SongRef {
    public final String songId;

    public SongRef(String songId) {
        super();
        this.songId = songId;
    }
}
