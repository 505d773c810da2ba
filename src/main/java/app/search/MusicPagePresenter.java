package app.search;

import app.player.fragment.LyricFragment;
import app.presenter.BasePresenter;

public class MusicPagePresenter extends BasePresenter<LyricFragment> {
}
