package app.storage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.StringDecoder;

public class ActivityLifecycleWatcher implements
        Application.ActivityLifecycleCallbacks {

    public final Class activityClass;

    public ActivityLifecycleWatcher(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass() == activityClass) {
            FloatingPlayerManager.getInstance().setFloatingShown(false);
        }
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public void onActivityDestroyed(Activity activity) {
        if (activity.getClass() == activityClass) {
            StringDecoder.decode("");
            if (!media.player.PlayerManager.getInstance().isPlaying()) {
                return;
            }
            FloatingPlayerManager.getInstance().setFloatingShown(true);
        }
    }
}
