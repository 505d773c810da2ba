package app.remote.core;

import com.androidnetworking.interfaces.StringRequestListener;

/**
 * Receives the text of RemoteFetcher's request. The app holds no reader for its format, so the text
 * is not used.
 */
public class RemoteFetchListener implements StringRequestListener {
    public final RemoteFetcher fetcher;

    public RemoteFetchListener(RemoteFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onError(Exception error) {
        // Failures are only logged; nothing is retried and no state changes.
        error.printStackTrace();
    }
}
