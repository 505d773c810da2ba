package app.ui.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.StringDecoder;
import app.chart.PlayerSettings;
import app.ui.search.results.SearchResultFragment;

import java.util.ArrayList;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<SearchResultFragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    public SearchPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        PlayerSettings settings = PlayerSettings.getInstance();
        boolean autoPlay;
        synchronized (settings) {
            autoPlay = settings.autoPlay;
        }
        if (autoPlay) {

            this.fragments.add(SearchResultFragment.createPage(2));
            this.fragments.add(SearchResultFragment.createPage(1));

        } else {
            PlayerSettings current = PlayerSettings.getInstance();
            boolean paused;
            synchronized (current) {
                paused = current.paused;
            }
            if (!paused) return;
        }

        this.fragments.add(SearchResultFragment.createPage(3));
        this.fragments.add(SearchResultFragment.createPage(4));
    }


    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
