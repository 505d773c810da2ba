// Stand-in for the YouTube stream-resolver library's client (a java-youtube-downloader-style library), written from this app's callers.
package app.core;

import core.parse.net.client.resolver.SongResolver;

public class ServiceHub {
    public Object resolver = new SongResolver();
}
