// Stand-in for the NewPipe extractor's StreamInfo (the streams of one item), written from this app's callers. No network: both lists are empty.
package media.extractor.base.api.stream;

import java.util.ArrayList;
import java.util.List;

import media.extractor.base.api.ApiService;

public class SearchResult {
    private final List<AudioItem> audioItems = new ArrayList<>();
    private final List<TrackItem> trackItems = new ArrayList<>();

    private SearchResult() {
    }

    public static SearchResult fetch(ApiService service, String url) {
        return new SearchResult();
    }

    public List<AudioItem> audioItems() {
        return audioItems;
    }

    public List<TrackItem> trackItems() {
        return trackItems;
    }
}
