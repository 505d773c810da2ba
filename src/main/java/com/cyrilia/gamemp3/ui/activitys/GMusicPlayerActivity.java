/*
 * Hosts the music player screen and picks its layout when the view is bound. With PlayerSettings
 * active it shows a tab bar over a pager filled by LibraryPagerAdapter; otherwise it hides both
 * and places a single PlayerFragment in the R.id.wv container. Tapping the background image closes
 * the screen, and closing always uses the R.anim.ar exit animation.
 */
package com.cyrilia.gamemp3.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import androidx.fragment.app.FragmentTransaction;

import app.StringDecoder;
import app.chart.PlayerSettings;
import app.databinding.TabPagerBinding;
import app.search.PlayerActivityPresenter;
import app.song.adapter.LibraryPagerAdapter;
import app.ui.base.DataBindingActivity;
import app.player.fragment.PlayerFragment;

public class GMusicPlayerActivity extends DataBindingActivity {

    public static final int DEFAULT_TAB = 0;
    public LibraryPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    public void bindUI(View view) {
        if (PlayerSettings.getInstance().isActive()) {
            pagerAdapter = new LibraryPagerAdapter(getSupportFragmentManager(), 0);
            ((TabPagerBinding) binding).viewPager.setAdapter(pagerAdapter);

            ((TabPagerBinding) binding).tabLayout.setupWithViewPager(((TabPagerBinding) binding).viewPager);

            // The offscreen limit equals the page count, so every tab stays alive once created
            // instead of being rebuilt on swipes.
            int pageLimit = pagerAdapter.getCount();
            ((TabPagerBinding) binding).viewPager.setOffscreenPageLimit(pageLimit);
        }
        else
        {
            ((TabPagerBinding) binding).viewPager.setVisibility(View.GONE);
            ((TabPagerBinding) binding).tabLayout.setVisibility(View.GONE);

            // A failed fragment transaction is printed and ignored, which leaves an empty
            // container while the pager is hidden.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.wv, new PlayerFragment(), null);
                transaction.commit();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        // An analytics event is sent on every bind, whichever layout was chosen.
        MobclickAgent.onEvent(App.context, StringDecoder.decode("Yl4ZGgMB"));
    }

    @Override
    public Object createModel() {
        return new PlayerActivityPresenter();
    }

    @Override
    public void initView() {

        ((TabPagerBinding) binding).backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GMusicPlayerActivity.this.finish();
            }
        });

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 as the enter animation means only the closing animation plays.
        overridePendingTransition(0, R.anim.ar);
    }
}
