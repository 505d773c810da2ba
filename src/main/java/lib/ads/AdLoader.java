package lib.ads;

import android.view.View;

public class AdLoader {

    // Waits for a native ad view.
    public interface Listener {
        /**
         * Called by NativeAdCallback only after a native ad was created.
         */
        void onLoadSuccess(View view);
    }
}
