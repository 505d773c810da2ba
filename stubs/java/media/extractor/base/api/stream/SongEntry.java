// Stand-in for the NewPipe extractor's StreamInfoItem, written from this app's callers.
package media.extractor.base.api.stream;

import media.extractor.base.api.SearchItem;

public class SongEntry extends SearchItem {
    private final SongType type;
    private final String albumName;

    public SongEntry(String url, String name, String thumbnailUrl, SongType type, String albumName) {
        super(url, name, thumbnailUrl);
        this.type = type;
        this.albumName = albumName;
    }

    public SongType getType() {
        return type;
    }

    public String getAlbumName() {
        return albumName;
    }
}
