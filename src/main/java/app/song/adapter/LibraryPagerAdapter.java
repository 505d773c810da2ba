/*
 * Supplies the two pages of the player screen, a PlayerFragment followed by a LyricFragment. Both
 * are created once in the constructor and kept in a list, and that list backs the count, the items
 * and the page lookups.
 */
package app.song.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.player.fragment.LyricFragment;
import app.player.fragment.PlayerFragment;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class LibraryPagerAdapter extends FragmentPagerAdapter {
   /**
    * The array is built when the class first loads, so App.appContext must already be set by then;
    * index 0 titles the player page and index 1 the lyric page, matching the list order.
    */
   public static final String[] titles = new String[]{App.appContext.getString(R.string.o9), App.appContext.getString(R.string.j5)};

    public ArrayList<Fragment> fragments;

    public LibraryPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments = new ArrayList<>();
        fragments.add(new PlayerFragment());
        fragments.add(new LyricFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 and 1 throw, since the array holds only two titles.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** The page at this position (ProgressUpdater and PlayerFragment reach the lyric page here). */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
