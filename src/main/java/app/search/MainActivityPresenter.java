package app.search;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;

import app.presenter.BasePresenter;

public class MainActivityPresenter extends BasePresenter<MainActivity> {
}
