// Stand-in for the YouTube stream-resolver library's format with audio and video, written from this app's callers.
package net.session.config;

public class TunnelServerConfig extends ServerConfig {
}
