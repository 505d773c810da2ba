// Stand-in for the YouTube stream-resolver library's video info (its stream formats), written from this app's callers.
package core.parse.net.client.model.response;

import java.util.ArrayList;
import java.util.List;

import net.session.config.BaseConfig;
import net.session.config.TransportConfig;
import net.session.config.TunnelServerConfig;

public class SearchResponse {
    public final List<BaseConfig> configs = new ArrayList<>();

    // The best audio-only format, or null.
    public BaseConfig getPrimary() {
        for (BaseConfig config : configs) {
            if (config instanceof TransportConfig) {
                return config;
            }
        }
        return null;
    }

    // The best format with audio and video, or null.
    public BaseConfig getSecondary() {
        for (BaseConfig config : configs) {
            if (config instanceof TunnelServerConfig) {
                return config;
            }
        }
        return null;
    }
}
