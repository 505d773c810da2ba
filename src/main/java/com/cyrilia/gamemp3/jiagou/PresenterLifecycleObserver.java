/*
 * Bridges an AndroidX lifecycle owner to a presenter. Once registered as an observer, it forwards
 * resume, pause, stop and destroy events to the matching presenter callbacks. Create, start and
 * any other events are ignored, so the presenter gets no setup call from here.
 */
package com.cyrilia.gamemp3.jiagou;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.presenter.BasePresenter;

public class PresenterLifecycleObserver implements LifecycleEventObserver {
    public final BasePresenter presenter;

    public PresenterLifecycleObserver(BasePresenter presenter) {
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
