// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache), written from this app's callers:
// no local proxy, so the URL is played as it is.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
