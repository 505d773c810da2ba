package app.ads;

import com.vungle.warren.InitCallback;
import com.vungle.warren.error.VungleException;

public class VungleInitCallback implements InitCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(VungleException exception) {

    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {

    }
}
