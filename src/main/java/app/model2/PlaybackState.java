/*
 * Empty final class with no fields, distinguishable only by type.
 */
package app.model2;

import com.lzx.starrysky.SongInfo;

/**
 * Immutable snapshot pairing playing and loading flags with a SongInfo; each field is final and
 * set once, with songInfo stored without a null check.
 */
public final class PlaybackState {
    public final boolean playing;
    public final boolean loading;
    public final SongInfo songInfo;

    public PlaybackState(boolean playing, boolean loading, SongInfo songInfo) {
        super();
        this.playing = playing;
        this.loading = loading;
        this.songInfo = songInfo;
    }
}
