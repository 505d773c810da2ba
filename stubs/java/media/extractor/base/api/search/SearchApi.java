// Stand-in for the NewPipe extractor's SearchInfo, written from this app's callers. No network: every page is empty with no next page.
package media.extractor.base.api.search;

import java.util.ArrayList;

import media.extractor.base.api.ApiService;
import media.extractor.base.api.PageResult;
import media.extractor.base.api.paging.NextPage;
import media.extractor.base.api.PageCursor;

public class SearchApi {

    public static PageResult search(ApiService service, ApiService.Query query) {
        return new PageResult(new ArrayList<>(), null);
    }

    public static NextPage searchFrom(ApiService service, ApiService.Query query, PageCursor cursor) {
        return new NextPage(new ArrayList<>(), null);
    }
}
