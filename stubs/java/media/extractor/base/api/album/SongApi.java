// Stand-in for the NewPipe extractor's PlaylistInfo (the songs of a list), written from this app's callers. No network: the page is empty.
package media.extractor.base.api.album;

import java.util.ArrayList;

import media.extractor.base.api.ApiService;
import media.extractor.base.api.PageResult;

public class SongApi {

    public static PageResult fetchSongs(ApiService service, String url) {
        return new PageResult(new ArrayList<>(), null);
    }
}
