// Stand-in for the NewPipe extractor's further page of a list, written from this app's callers.
package media.extractor.base.api.paging;

import java.util.List;

import media.extractor.base.api.SearchItem;
import media.extractor.base.api.PageCursor;

public class NextPage {
    public final List<SearchItem> items;
    public final PageCursor cursor;

    public NextPage(List<SearchItem> items, PageCursor cursor) {
        this.items = items;
        this.cursor = cursor;
    }
}
