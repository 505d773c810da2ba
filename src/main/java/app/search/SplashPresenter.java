package app.search;

import com.cyrilia.gamemp3.ui.activitys.SplashActivity;

import app.presenter.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashActivity> {
    
    public static boolean launched = false;
}
