package com.cyrilia.gamemp3.ui.activitys;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.torritra.SmallRecommend;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.music.core.data.ChartLoadTask;
import app.chart.PlayerSettings;
import app.event.ThemeChangedEvent;
import app.search.MainActivityPresenter;
import app.ui.base.LayoutActivity;
import app.music.browse.HomeFragment;
import app.storage.AppUtils;
import app.storage.BackgroundHelper;
import app.storage.DisableAutoShowClick;
import app.storage.FloatingPlayerManager;
import app.storage.OpenAppSettingsClick;
import app.promo.core.ResumeHook;
import app.promo.core.store.RecommendStore;
import lib.ads.AdManager;
import lib.ads.data.AdInfo;
import app.remote.core.RemoteFetchListener;
import app.remote.core.RemoteFetcher;
import ui.anim.FloatingWindow;
import network.HttpCall;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;

public class MainActivity extends LayoutActivity {

    public HomeFragment homeFragment;

    @Override
    public void bindUI(View rootView) {

        // set background
        BackgroundHelper.applyBackground(getWindow().getDecorView(), -1.0F, -1.0F);

        // register event bus
        EventBus.getDefault().register(this);

        // look for an existing home fragment, newest first
        FragmentManager fm = getSupportFragmentManager();
        Object existing = null;
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            int index = fragments.size();
            while (--index >= 0) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof ISupportFragment && fragment.getClass().getName().equals(HomeFragment.class.getName())) {
                    existing = fragment;
                    break;
                }
            }
            existing = (ISupportFragment) existing;
        }
        homeFragment = (HomeFragment) existing;

        if ((SupportFragment) existing == null) {

            HomeFragment fragment = homeFragment = new HomeFragment();
            loadRootFragment(R.id.gb, fragment);
        }
    }

    @Override
    public int getLayoutId() {

        return R.layout.a6;
    }

    @Override
    public void initView() {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        MobclickAgent.onEvent(App.appContext, StringDecoder.decode(""));
        if (PlayerSettings.getInstance().isActive()) {
            AdManager recommendManager = AdManager.getInstance();
            try {
                if (!isFinishing()) {
                    AdInfo item = recommendManager.source.current();
                    if (item == null) {
                        item = RecommendStore.getCached();
                    }
                    if (item != null && recommendManager.canShow(item) && !promo.prefs.AdPrefs.isPackageInstalled(item.package_name)) {
                        SmallRecommend recommend = (SmallRecommend) LayoutInflater.from(this).inflate(R.layout.h9, null);
                        recommend.activity = this;
                        recommend.show(item);
                        recommend.attach();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            RemoteFetcher fetcher;
            synchronized (RemoteFetcher.class) {
                if (RemoteFetcher.instance == null) {
                    RemoteFetcher.instance = new RemoteFetcher();
                }
                fetcher = RemoteFetcher.instance;
            }
            synchronized (fetcher) {
                long currentTimeMillis = System.currentTimeMillis();
                int due = Math.abs(currentTimeMillis - RemoteFetcher.lastFetchTime) >= RemoteFetcher.fetchInterval ? 1 : 0;
                if (due != 0) {
                    RemoteFetcher.lastFetchTime = currentTimeMillis;
                    try {
                        String requestUrl = RemoteFetcher.url;
                        HttpCall.Builder builder = new HttpCall.Builder<>(requestUrl);
                        HttpCall request = new HttpCall<>(builder);
                        RemoteFetchListener listener = new RemoteFetchListener(fetcher);
                        request.getAsString(listener);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!App.chartTaskStarted) {
                App.chartTaskStarted = true;
                AppUtils.executor.execute(new ChartLoadTask());
            }
        }

        if (PlayerSettings.getInstance().isActive() && App.prefs.getBoolean(StringDecoder.decode(""), true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.j(R.string.mg);
            builder.content(R.string.cw);
            builder.k(-1);
            builder.h(R.string.me);
            MaterialDialog.Builder dialogBuilder = builder.g(R.string.b0);
            dialogBuilder.contentColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.c8));
            dialogBuilder.H = androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bw);
            dialogBuilder.A = true;
            dialogBuilder.onPositive = new OpenAppSettingsClick(this);
            dialogBuilder.onNegative = new DisableAutoShowClick();

            if (hasWindowFocus() || !isFinishing()) {
                dialogBuilder.show();
            }
        }
    }

    @Override
    public void handleBackPressed() {

        HomeFragment fragment = homeFragment;
        if (fragment != null && !fragment.onBackPressed()) {

            int entryCount = getSupportFragmentManager().getBackStackEntryCount();
            int handled = 1;
            if (entryCount > 1) {
                pop();
                return;
            }
            FloatingPlayerManager fpm = FloatingPlayerManager.getInstance();
            FloatingWindow floatingWindow;
            if (fpm.isExpanded && (floatingWindow = fpm.floatingWindow).isShowing) {

                floatingWindow.hide();
                fpm.isExpanded = false;
            } else {
                handled = 0;
            }

            if (handled != 0) {
                return;
            }
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(ThemeChangedEvent event) {

        if (isFinishing()) {
            return;
        }

        // change background
        BackgroundHelper.applyBackground(getWindow().getDecorView(), -1.0F, -1.0F);
    }

    @Override
    public void onResume() {

        super.onResume();
        ResumeHook.run(ResumeHook.DEFAULT, null);

        if (PlayerSettings.getInstance().isActive()) {
            RecommendStore.refresh();
        }

    }

    @Override
    public Object createModel() {
        return new MainActivityPresenter();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // remove event bus
        EventBus.getDefault().unregister(this);
    }
}
