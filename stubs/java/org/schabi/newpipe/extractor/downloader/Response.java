// Stand-in for the NewPipe extractor's downloader Response (org.schabi.newpipe.extractor.downloader), written from
// this app's callers.
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Response {
    /**
     * Read through public fields here. NewPipe's Response exposes them through accessor methods.
     */
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final String body;
    public final String url;

    public Response(int code, String message, Map<String, List<String>> headers, String body, String url) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.url = url;
    }
}
