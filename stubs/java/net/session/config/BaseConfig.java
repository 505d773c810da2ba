// Stand-in for the YouTube stream-resolver library's stream format, written from this app's callers: name is the stream URL.
package net.session.config;

public class BaseConfig {
    public String name;
}
