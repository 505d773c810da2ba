package http.client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connections of CMainMusicActivity's requests.
 */
public class HttpClient {

    /**
     * Only http and https URLs give an HttpURLConnection; other schemes fail the cast.
     */
    public HttpURLConnection open(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
