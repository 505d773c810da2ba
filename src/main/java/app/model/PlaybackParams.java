package app.model;

import android.text.TextUtils;

public class PlaybackParams {
    public int trackIndex;
    public float volume;
    public float speed;
    public String label;
    public long timestamp;
    public boolean mute;

    /**
     * Each constructor sets only its own fields. The rest keep Java defaults: zero, false or null.
     */
    public PlaybackParams(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public PlaybackParams(boolean mute) {
        this.mute = mute;
    }

    public PlaybackParams(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    public PlaybackParams(int trackIndex, float volume, float speed) {
        this.trackIndex = trackIndex;
        this.volume = volume;
        this.speed = speed;
    }

    /**
     * True only for a label that is neither null nor empty.
     */
    public boolean hasLabel() {
        return !TextUtils.isEmpty(label);
    }
}
