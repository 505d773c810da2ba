/*
 * Base fragment that inflates its layout with data binding, hands the root to bindUI, and ties a
 * presenter from createModel to the fragment's view lifecycle. onCreateView runs first and fills
 * binding. Then onViewCreated attaches the presenter and calls initView and restoreState, and
 * onDestroyView detaches the presenter.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class DataBindingFragment<P extends MvpPresenter, D extends ViewDataBinding>
    extends SupportFragment
    implements BaseView<P> {
  public P presenter;
  public D binding;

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
      // Inflated with attachToRoot false, because the fragment manager adds the returned root
      // itself.
      binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

      bindUI(binding.getRoot());

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (getPresenter() != null) {
      getPresenter().detachView();
    }
  }

  public P getPresenter() {
    if (presenter == null) {
      // createModel is only called while presenter is null, so it runs once per fragment instance.
      presenter = (P) createModel();
    }

    P p = presenter;
    if (p != null && !p.isViewAttached()) {
      p.attachView(this);
    }

    return presenter;
  }
}
