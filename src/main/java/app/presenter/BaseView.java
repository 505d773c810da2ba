package app.presenter;

import android.os.Bundle;
import android.view.View;

public interface BaseView<P> {

    int getLayoutId();

    void initView();

    P createModel();

    void bindUI(View rootView);

    void restoreState(Bundle savedInstanceState);
}
