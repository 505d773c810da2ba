package com.cyrilia.gamemp3.jiagou;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.presenter.BasePresenter;

/**
 * Same forwarding as AppPresent$1: lifecycle events go to the held presenter, and other events are
 * ignored.
 */
public class AppPresent$2 implements LifecycleEventObserver {
    public final BasePresenter presenter;

    public AppPresent$2(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this.presenter.onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            this.presenter.onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.presenter.onDestroy();
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.presenter.onStop();
        }
    }
}
