package http.client;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * One request: sent by execute() on the calling thread; the response goes to the callback.
 */
public class HttpRequest {
    public final HttpClient client;
    public final String url;
    public final String method;
    public final List<String[]> headers = new ArrayList<>();
    public ResponseCallback callback;

    public HttpRequest(HttpClient client, String url, String method) {
        this.client = client;
        this.url = url;
        this.method = method;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void execute() throws Exception {
        HttpURLConnection connection = client.open(url);
        try {
            connection.setRequestMethod(method);
            for (String[] header : headers) {
                connection.addRequestProperty(header[0], header[1]);
            }
            HttpResponse response = new HttpResponse();
            // Reading the header fields sends the request, so method and headers must be set
            // first.
            response.headers = connection.getHeaderFields();
            response.body = connection.getInputStream();
            // callback must be set before execute; the body stream is disconnected as soon as it
            // returns.
            callback.onResponse(response);
        } finally {
            connection.disconnect();
        }
    }
}
