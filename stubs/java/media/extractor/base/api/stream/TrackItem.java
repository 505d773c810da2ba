// Stand-in for the NewPipe extractor's VideoStream, written from this app's callers.
package media.extractor.base.api.stream;

public class TrackItem {
    private final String id;
    private final String url;

    public TrackItem(String id, String url, boolean isUrl, Object format, SourceType sourceType, String resolution,
                     boolean videoOnly, Object codec, Object quality, Object itag) {
        // Only id and url are kept here, unlike VideoStream, which also keeps resolution and
        // format.
        this.id = id;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
