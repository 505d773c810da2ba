package com.cyrilia.gamemp3.jiagou;

import e.q.f_2;
import e.q.h_2;
import e.q.j_2;

import app.presenter.BasePresenter;

/**
 * Forwards lifecycle events to the presenter. Other events, such as create and start, are ignored.
 */
public class AppPresent$1 implements h_2 {
    public final BasePresenter presenter;

    public AppPresent$1(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(j_2 source, f_2.a_2 event) {
        if (event == f_2.a_2.ON_RESUME) {
            this.presenter.onResume();
        } else if (event == f_2.a_2.ON_PAUSE) {
            this.presenter.onPause();
        } else if (event == f_2.a_2.ON_DESTROY) {
            this.presenter.onDestroy();
        } else if (event == f_2.a_2.ON_STOP) {
            this.presenter.onStop();
        }
    }
}
