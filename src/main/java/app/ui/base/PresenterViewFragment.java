/*
 * Base fragment that inflates getLayoutId() without a parent and lets bindUI wire the root. In
 * onViewCreated it attaches the presenter from createModel, then calls initView and restoreState.
 * getPresenter creates the presenter once and reattaches it if it is detached, so after
 * onDestroyView detaches it, a recreated view reattaches it.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class PresenterViewFragment<P extends MvpPresenter>
    extends SupportFragment
    implements BaseView<P> {

  @Override
  public void onViewCreated(View unused, Bundle savedInstanceState) {
    super.onViewCreated(unused, savedInstanceState);

    getPresenter();
    initView();

    restoreState(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    final View rootView;

    // A null parent means the container's layout parameters are not used for the root.
    rootView = inflater.inflate(getLayoutId(), null);

    bindUI(rootView);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (getPresenter() != null) {
      getPresenter().detachView();
    }
  }

  public P presenter;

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
