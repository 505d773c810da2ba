// Stand-in for the YouTube stream-resolver library's audio-only format, written from this app's callers.
package net.session.config;

public class TransportConfig extends BaseConfig {
}
