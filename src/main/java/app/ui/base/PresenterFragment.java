/*
 * Base fragment that inflates one fixed layout, hands it to bindUI, and attaches a presenter once
 * the view exists. The presenter is created on first use, reattached whenever it is detached, and
 * detached in onDestroyView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.downloader18.newmusic.musicdownloader.music.R;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import app.search.SearchRequestHolder;

public abstract class PresenterFragment<P extends MvpPresenter>
    extends Fragment
    implements BaseView<P> {
  public P presenter;

  @Override
  public void onViewCreated(View unused, Bundle savedInstanceState) {
    super.onViewCreated(unused, savedInstanceState);

    getPresenter();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    final View rootView;

    // Inflated with no parent, so the container's layout parameters are not applied to the root.
    rootView = inflater.inflate(R.layout.gv, null);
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

  public P getPresenter() {
    if (presenter == null) {
      // Every subclass gets a SearchRequestHolder, cast to P without a check.
      presenter = (P) new SearchRequestHolder();
    }

    P p = presenter;
    if (p != null && !p.isViewAttached()) {
      p.attachView(this);
    }

    return presenter;
  }
}
