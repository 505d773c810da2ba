package app.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import common.util.MusicUtils;

import app.StringDecoder;
import app.chart.PlayerSettings;
import app.event.RecordsChangedEvent;
import app.model.SimpleLabel;
import app.search.SearchHistoryUpdater;
import app.search.RecentListLoader;
import app.search.SearchRequestHolder;
import app.storage.PrefsManager;
import app.song.adapter.HistoryAdapter;
import app.ui.base.PresenterFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class SearchTabFragment extends PresenterFragment {

    public RecyclerView recyclerView;
    public ArrayList<SimpleLabel> history = new ArrayList<>();
    public androidx.appcompat.app.AppCompatActivity activity;
    public View clearButton;
    public HeaderAndFooterWrapper adapter;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SearchPagerAdapter pagerAdapter;


    public SearchTabFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.gv;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindUI(View rootView) {
        this.viewPager = (ViewPager) rootView.findViewById(R.id.a36);
        this.tabLayout = (TabLayout) rootView.findViewById(R.id.zv);

        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.lw);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setHasFixedSize(true);


        HistoryAdapter adapter = new HistoryAdapter(this.activity, R.layout.gy, history, recyclerView);
        adapter.itemClickListener = new SearchHistoryClickListener(this);
        this.adapter = new HeaderAndFooterWrapper<>(adapter);

        this.clearButton = LayoutInflater.from(this.activity).inflate(R.layout.gx, this.recyclerView, false);
        this.clearButton.setOnClickListener(new ClearHistoryClickListener(this));

        this.recyclerView.setAdapter(this.adapter);

        // load the search history in the background and deliver it on the main thread
        SearchRequestHolder presenter = (SearchRequestHolder) getPresenter();
        presenter.disposable = io.reactivex.Observable.create(RecentListLoader.instance)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchHistoryUpdater(presenter));

        // disable Tabs-Search if inactive
        if (PlayerSettings.getInstance().isActive()) {

            if (viewPager != null && tabLayout != null) {
                this.pagerAdapter = new SearchPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

                tabLayout.setupWithViewPager(viewPager);
                try {
                    viewPager.setCurrentItem(PrefsManager.getInstance(App.appContext).prefs.getInt(StringDecoder.decode(""), 0));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        org.greenrobot.eventbus.EventBus.getDefault().register(SearchTabFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.pagerAdapter != null) {

            int currentTab = this.viewPager.getCurrentItem();
            PrefsManager.getInstance(App.appContext).put(StringDecoder.decode(""), currentTab);
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(SearchTabFragment.this);

    }

    @Override
    public Object createModel() {
        return new SearchRequestHolder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (androidx.appcompat.app.AppCompatActivity) this.getActivity();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }


    @Subscribe(
            threadMode = ThreadMode.BACKGROUND
    )
    public void updateSearchHistory(RecordsChangedEvent event) {


        final ArrayList<SimpleLabel> tempList = MusicUtils.getSearchHistory();


        common.thread.ThreadUtils.runOnUiThread(this.activity, new Runnable() {
            @Override
            public void run() {
                if (tempList == null || tempList.size() == 0) {
                    if (recyclerView != null)
                        recyclerView.setVisibility(View.GONE);
                }
                // The reloaded history replaces the rows shown, as on the first load.
                if (tempList != null && tempList.size() > 0 && recyclerView != null) {
                    new SearchHistoryUpdater((SearchRequestHolder) getPresenter()).accept(tempList);
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }
        });


    }
}
