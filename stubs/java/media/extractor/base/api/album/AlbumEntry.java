// Stand-in for the NewPipe extractor's PlaylistInfoItem, written from this app's callers.
package media.extractor.base.api.album;

import media.extractor.base.api.SearchItem;

public class AlbumEntry extends SearchItem {
    private final long count;

    public AlbumEntry(String url, String name, String thumbnailUrl, long count) {
        super(url, name, thumbnailUrl);
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
