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

import app.music.core.StringDecoder;
import app.music.core.data.ChartLoadTask;
import app.music.core.data.ChartSources;
import app.chart.PlayerSettings;
import app.music.core.event.ThemeChangeEvent;
import app.search.MainActivityPresenter;
import app.ui.base.LayoutActivity;
import app.music.browse.HomeFragment;
import app.music.core.util.AppUtils;
import app.storage.BackgroundHelper;
import app.storage.DisableAutoShowClick;
import app.storage.FloatingPlayerManager;
import app.storage.OpenAppSettingsClick;
import app.promo.core.ResumeHook;
import app.promo.core.store.RecommendStore;
import app.recommend.RecommendManager;
import app.recommend.model.RecommendItem;
import app.remote.core.RemoteFetchListener;
import app.remote.core.RemoteFetcher;
import ui.anim.FloatingWindow;
import g.d.b.ResponseType;
import m.c.a.d_2;
import m.c.a.g_2;
import m.c.a.h_2;
import m.c.a.o_2;
import m.c.a.q_2;
import m.c.a.r_2;
import r.a.a.EventBus;
import r.a.a.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends LayoutActivity {

    public HomeFragment homeFragment;

    @Override
    public void bindUI(View rootView) {

        // set background
        BackgroundHelper.applyBackground(getWindow().getDecorView(), -1.0F, -1.0F);

        // register event bus
        EventBus.b().k(this);

        // look for an existing home fragment, newest first
        FragmentManager fm = w();
        Object existing = null;
        List<Fragment> fragments = fm.P();
        if (fragments != null) {
            int index = fragments.size();
            while (--index >= 0) {
                Fragment fragment = fragments.get(index);
                if (fragment instanceof d_2 && fragment.getClass().getName().equals(HomeFragment.class.getName())) {
                    existing = fragment;
                    break;
                }
            }
            existing = (d_2) existing;
        }

        if ((h_2) existing == null) {

            HomeFragment fragment = homeFragment = new HomeFragment();
            g_2 delegate = this.delegate;
            r_2 transactionDelegate = delegate.e;
            FragmentManager manager = delegate.a();
            transactionDelegate.b(manager, new o_2(transactionDelegate, 4, R.id.gb, fragment, manager, true, false));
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
            RecommendManager recommendManager = RecommendManager.getInstance();
            try {
                if (!isFinishing()) {
                    RecommendItem item = recommendManager.source.current();
                    if (item == null) {
                        item = RecommendStore.getCached();
                    }
                    if (item != null && recommendManager.canShow(item) && !g.p.c.a.a.b.d.a_2.l0(item.package_name)) {
                        int state = SmallRecommend.state;
                        SmallRecommend recommend = (SmallRecommend) LayoutInflater.from(this).inflate(R.layout.h9, null);
                        recommend.host = this;
                        recommend.bind(item);
                        recommend.show();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            String url = RemoteFetcher.url;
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
                RemoteFetcher.lastFetchTime = currentTimeMillis;
                if (due != 0) {
                    try {
                        String requestUrl = RemoteFetcher.url;
                        g.d.b.d_2.d_3 builder = new g.d.b.d_2.d_3<>(requestUrl);
                        g.d.b.d_2 request = new g.d.b.d_2<>(builder);
                        RemoteFetchListener listener = new RemoteFetchListener(fetcher);
                        request.g_4 = ResponseType.STRING;
                        request.v_2 = listener;
                        g.d.g.d_2.c().a(request);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!App.chartTaskStarted) {
                App.chartTaskStarted = true;
                ArrayList<String> names = ChartSources.names;
                AppUtils.executor.execute(new ChartLoadTask());
            }
        }

        if (PlayerSettings.getInstance().isActive() && App.prefs.getBoolean(StringDecoder.decode(""), true)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {

            g.a.a.g_2.a_2 builder = new g.a.a.g_2.a_2(this);
            builder.j(R.string.mg);
            builder.a(R.string.cw);
            builder.k(-1);
            builder.h(R.string.me);
            g.a.a.g_2.a_2 dialogBuilder = builder.g(R.string.b0);
            dialogBuilder.b(e.i.b.a_2.b(App.appContext, R.color.c8));
            dialogBuilder.H = e.i.b.a_2.b(App.appContext, R.color.bw);
            dialogBuilder.A = true;
            dialogBuilder.u = new OpenAppSettingsClick(this);
            dialogBuilder.v = new DisableAutoShowClick();

            if (hasWindowFocus() || !isFinishing()) {
                dialogBuilder.i();
            }
        }
    }

    @Override
    public void handleBackPressed() {

        HomeFragment fragment = homeFragment;
        if (fragment != null && !fragment.onBackPressed()) {

            int entryCount = w().L();
            int handled = 1;
            if (entryCount > 1) {
                g_2 delegate = this.delegate;
                r_2 transactionDelegate = delegate.e;
                FragmentManager manager = delegate.a();
                transactionDelegate.b(manager, new q_2(transactionDelegate, 1, manager, manager));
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
    public void onChangeTheme(ThemeChangeEvent event) {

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
        EventBus.b().n(this);
    }
}
