// Stand-in for the NewPipe extractor's downloader Request (org.schabi.newpipe.extractor.downloader), written from this
// app's callers.
package org.schabi.newpipe.extractor.downloader;

import java.util.List;
import java.util.Map;

public class Request {
    /**
     * Nothing sets these fields in this stub, so every getter gives null. NewPipe's Request takes
     * them in its constructor.
     */
    private String httpMethod;
    private String url;
    private Map<String, List<String>> headers;
    private byte[] dataToSend;

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public byte[] dataToSend() {
        return dataToSend;
    }
}
