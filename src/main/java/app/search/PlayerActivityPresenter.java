package app.search;

import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;

import app.presenter.BasePresenter;

public class PlayerActivityPresenter extends BasePresenter<GMusicPlayerActivity> {
}
