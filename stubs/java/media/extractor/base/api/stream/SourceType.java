// Stand-in for the NewPipe extractor's delivery method of a stream, written from this app's callers.
package media.extractor.base.api.stream;

public enum SourceType {
    ONLINE
}
