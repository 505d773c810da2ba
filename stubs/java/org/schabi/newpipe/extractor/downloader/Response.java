// Stand-in for the NewPipe extractor's downloader Response, known here only by its obfuscated name (r.e.a.a.r.c).
package r.e.a.a.r;

import java.util.List;
import java.util.Map;

public class c {
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final String body;
    public final String url;

    public c(int code, String message, Map<String, List<String>> headers, String body, String url) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.url = url;
    }
}
