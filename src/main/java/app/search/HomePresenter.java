package app.search;

import app.music.browse.HomeFragment;
import app.presenter.BasePresenter;

public class HomePresenter extends BasePresenter<HomeFragment> {
}
