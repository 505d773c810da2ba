// Stand-in for the NewPipe extractor's StreamingService, written from this app's callers. No network: its queries and pages are empty.
package media.extractor.base.api;

import java.util.ArrayList;
import java.util.List;

import media.extractor.base.api.paging.NextPage;

public class ApiService {
    public final int serviceId;

    public ApiService(int serviceId) {
        this.serviceId = serviceId;
    }

    public QueryFactory searchQuery() {
        return new QueryFactory();
    }

    public LinkFactory songQuery() {
        return new LinkFactory();
    }

    public Pager pager(Query query) {
        return new Pager();
    }

    // A search text or a list id, with the content filters and the sort.
    public static class Query {
        public final String text;
        public final List<String> filters;
        public final String sort;

        Query(String text, List<String> filters, String sort) {
            this.text = text;
            this.filters = filters;
            this.sort = sort;
        }
    }

    public static class QueryFactory {

        public Query build(String text, List<String> filters, String sort) {
            return new Query(text, filters, sort);
        }
    }

    public static class LinkFactory {

        public Query byId(String id) {
            return new Query(id, new ArrayList<>(), "");
        }
    }

    public static class Pager {

        public NextPage fetchNext(PageCursor cursor) {
            return new NextPage(new ArrayList<>(), null);
        }
    }
}
