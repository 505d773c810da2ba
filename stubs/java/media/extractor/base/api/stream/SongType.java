// Stand-in for the NewPipe extractor's StreamType, written from this app's callers (the kinds of item the app skips).
package media.extractor.base.api.stream;

public enum SongType {
    UNAVAILABLE, RESTRICTED, PREMIUM
}
