// Stand-in for the NewPipe extractor's service list (NewPipe.getService), written from this app's callers: 0 = YouTube, 1 = SoundCloud.
package media.adapter.service.factory;

import media.extractor.base.api.ApiService;

public class ApiFactory {

    public static ApiService get(int serviceId) {
        return new ApiService(serviceId);
    }
}
