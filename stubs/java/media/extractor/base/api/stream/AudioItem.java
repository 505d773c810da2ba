// Stand-in for the NewPipe extractor's AudioStream, written from this app's callers.
package media.extractor.base.api.stream;

public class AudioItem {
    private final String id;
    private final String url;

    public AudioItem(String id, String url, boolean isUrl, Object format, SourceType sourceType, int bitrate,
                     Object codec, Object quality, Object itag) {
        // Only id and url are kept here, unlike AudioStream, which also keeps format and bitrate.
        this.id = id;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
