// Stand-in for the YouTube stream-resolver library's video-info request, written from this app's callers. No network: every query fails.
package core.parse.net.client.resolver;

import app.core.ClientException;
import core.parse.net.client.model.response.SearchResponse;

public class SongResolver {

    public SearchResponse querySong(String videoId, Object callback) throws ClientException {
        throw new ClientException("no network");
    }
}
