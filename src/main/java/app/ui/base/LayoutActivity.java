/*
 * Base activity that sets a transparent status bar and attaches a presenter from createModel
 * before any view exists, then inflates getLayoutId(). getPresenter creates the presenter once and
 * reattaches it if it was detached, and onDestroy detaches it.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import app.storage.AppUtils;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class LayoutActivity<P extends MvpPresenter>
    extends SupportActivity
    implements BaseView<P> {

  public P presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.setTransparentStatusBar(this);

    getPresenter();

    // A layout id of zero or below skips inflation, bindUI and initView, but restoreState still
    // runs.
    if (getLayoutId() > 0) {
      setContentView(getLayoutId());
      bindUI(null);

      initView();
    }

    restoreState(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (getPresenter() != null) {
      getPresenter().detachView();
    }
  }

  @Override
  public abstract void bindUI(View rootView);

  public P getPresenter() {
    if (presenter == null) {
      presenter = (P) createModel();
    }

    P p = presenter;
    if (p != null && !p.isViewAttached()) {
      p.attachView(this);
    }

    return presenter;
  }
}
