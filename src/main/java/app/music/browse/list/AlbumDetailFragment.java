package app.music.browse.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.storage.AppUtils;

import java.util.ArrayList;

public class AlbumDetailFragment extends me.yokeyword.fragmentation.SupportFragment {
    public String albumId;
    public String thumbUrl;

    public static AlbumDetailFragment newInstance(String id, String thumb, String name) {
        AlbumDetailFragment instance = new AlbumDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("thumb", thumb);
        bundle.putString("name", name);
        instance.setArguments(bundle);
        return instance;
    }

    public ImageView coverImage;
    public AppBarLayout appBarLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.ai, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public String albumName;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        albumId = getArguments().getString("id");
        thumbUrl = getArguments().getString("thumb");
        albumName = getArguments().getString("name");
        coverImage = (ImageView) view.findViewById(R.id.db);
        AppUtils.loadImageInto(thumbUrl, coverImage, R.drawable.fm);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.a1q);
        toolbar.setTitle(albumName);
        toolbar.setNavigationOnClickListener(new PlaylistClickListener(this));

        tabLayout = (TabLayout) view.findViewById(R.id.zv);
        viewPager = (ViewPager) view.findViewById(R.id.a36);
        tabLayout.setupWithViewPager(viewPager);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        viewPager.setAdapter(pagerAdapter);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.g9);
        collapsingToolbarLayout.setContentScrimColor(androidx.core.content.ContextCompat.getColor(host, R.color.c1));

        appBarLayout = (AppBarLayout) view.findViewById(R.id.dp);
        // Fades the cover out as the app bar collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    if (verticalOffset == 0) {
                        coverImage.setAlpha(1f);
                        return;
                    }
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        coverImage.setAlpha(0f);
                        return;
                    }
                    float alpha = 1f - Math.abs(verticalOffset * 1f) / (appBarLayout.getTotalScrollRange() / 3f * 2);
                    coverImage.setAlpha(alpha);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final String[] titles = new String[]{
                App.globalAppContext.getString(R.string.o9),
                App.globalAppContext.getString(R.string.ag),
        };
        public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            String query = albumId;
            String title = albumName;
            Fragment fragment = new AlbumSongsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", query);
            bundle.putString("name", title);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            Fragment categoryFragment = new PlaylistSongFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", query);
            bundle2.putString("name", title);
            categoryFragment.setArguments(bundle2);
            fragments.add(categoryFragment);
        }
    }
}
