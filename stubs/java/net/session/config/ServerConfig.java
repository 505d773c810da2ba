// Stand-in for the YouTube stream-resolver library's format with video, written from this app's callers.
package net.session.config;

public class ServerConfig extends BaseConfig {
}
