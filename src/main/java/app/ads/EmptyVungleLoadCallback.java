package app.ads;

public class EmptyVungleLoadCallback implements VungleHelper.VungleLoadCallback {
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdLoadFailed() {

    }
}
