// Stand-in for the NewPipe extractor's InfoItem, written from this app's callers.
package media.extractor.base.api;

public abstract class SearchItem {
    private final String url;
    private final String name;
    private final String thumbnailUrl;

    protected SearchItem(String url, String name, String thumbnailUrl) {
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
