/*
 * Base activity that sets a transparent status bar, inflates a fixed player layout through data
 * binding and connects a presenter to itself. getPresenter creates the presenter on first use and
 * reattaches it whenever it is detached, so onCreate and onDestroy both go through it. onDestroy
 * then detaches the view again.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import app.search.PlayerActivityPresenter;
import app.storage.AppUtils;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class DataBindingActivity<P extends MvpPresenter, D extends ViewDataBinding>
    extends SupportActivity
    implements BaseView<P> {
  public D binding;

  public P presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.setTransparentStatusBar(this);

    binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_player);

    getPresenter();

    // bindUI gets null instead of a root view, and the cast on the next line requires every
    // subclass to be a GMusicPlayerActivity.
    bindUI(null);
    ((GMusicPlayerActivity) this).initView();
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
      presenter = (P) new PlayerActivityPresenter();
    }

    P p = presenter;
    if (p != null && !p.isViewAttached()) {
      p.attachView(this);
    }

    return presenter;
  }
}
