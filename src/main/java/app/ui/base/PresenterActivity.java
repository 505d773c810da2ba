/*
 * Base AppCompat activity that sets a transparent status bar, attaches a presenter, then shows a
 * fixed layout and calls bindUI. getPresenter creates the presenter on first use and reattaches it
 * when it is detached, and onDestroy detaches it.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.presenter.BaseView;
import app.presenter.MvpPresenter;
import app.search.SearchActivityPresenter;
import app.storage.AppUtils;

public abstract class PresenterActivity<P extends MvpPresenter>
        extends AppCompatActivity
        implements BaseView<P> {

    public P presenter;

    public P getPresenter() {
        if (presenter == null) {
            // The cast requires the subclass to be a SearchActivity, which is passed to the new
            // presenter.
            presenter = (P) new SearchActivityPresenter((SearchActivity) this);
        }

        P p = presenter;
        if (p != null && !p.isViewAttached()) {
            p.attachView(this);
        }

        return presenter;
    }

    @Override
    public abstract void bindUI(View rootView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setTransparentStatusBar(this);

        getPresenter();

        final View rootView;

        // The layout is fixed, so bindUI always receives null and must look up views on the
        // activity.
        setContentView(R.layout.gu);
        rootView = null;

        bindUI(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }
}
