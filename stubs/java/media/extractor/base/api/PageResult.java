// Stand-in for the NewPipe extractor's first page of a list (ListExtractor.InfoItemsPage), written from this app's callers.
package media.extractor.base.api;

import java.util.List;

public class PageResult {
    private final List<SearchItem> items;
    private final PageCursor cursor;

    public PageResult(List<SearchItem> items, PageCursor cursor) {
        this.items = items;
        this.cursor = cursor;
    }

    public List<SearchItem> getItems() {
        return items;
    }

    public PageCursor getCursor() {
        return cursor;
    }
}
