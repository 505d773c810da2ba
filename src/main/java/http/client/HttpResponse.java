package http.client;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * One response's headers and body, readable only inside onResponse.
 */
public class HttpResponse {
    public Map<String, List<String>> headers;
    public InputStream body;
}
