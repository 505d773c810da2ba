// Stand-in for the YouTube stream-resolver library's response holder, written from this app's callers.
package core.parse.net.client.http.result;

import core.parse.net.client.model.response.SearchResponse;

public class ResponseWrapper {
    final SearchResponse response;

    public ResponseWrapper(SearchResponse response) {
        this.response = response;
    }
}
