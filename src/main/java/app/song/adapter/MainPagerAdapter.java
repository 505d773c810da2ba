/*
 * Builds the main screen's pages once, at construction, choosing them by
 * PlayerSettings.isActive(), and serves their count, fragments and titles to the pager.
 */
package app.song.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chart.PlayerSettings;
import app.rewardad.RewardAdFragment;
import app.library.LocalMusicFragment;
import app.music.browse.AlbumFragment;
import app.music.browse.FolderListFragment;
import app.music.browse.PlaylistView;
import app.music.browse.SavedPlaylistsFragment;
import app.music.browse.list.HomeFragment;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> pageFragments = new ArrayList();
    /**
     * These four titles are indexed in step with the four pages built while the setting is
     * inactive.
     */
    public String[] shortTitles = new String[]{App.appContext.getString(R.string.az), App.appContext.getString(R.string.cj), App.appContext.getString(R.string.mp), App.appContext.getString(R.string.f0)};
    /**
     * These seven titles are indexed in step with the seven pages built while the setting is
     * active.
     */
    public String[] titles = new String[]{App.appContext.getString(R.string.az), App.appContext.getString(R.string.f4), App.appContext.getString(R.string.cj), App.appContext.getString(R.string.mp), App.appContext.getString(R.string.o9), App.appContext.getString(R.string.f0), App.appContext.getString(R.string.le)};

    public MainPagerAdapter(FragmentManager manager, int behavior) {
        super(manager, behavior);
        // Active order: HomeFragment, AlbumFragment, PlaylistView, SavedPlaylistsFragment,
        // LocalMusicFragment, FolderListFragment, RewardAdFragment, which is seven pages. Inactive
        // order: LocalMusicFragment, PlaylistView, SavedPlaylistsFragment, FolderListFragment,
        // which is four.
        if (PlayerSettings.getInstance().isActive()) {
            this.pageFragments.add(new HomeFragment());
            this.pageFragments.add(new AlbumFragment());
        } else {
            this.pageFragments.add(new LocalMusicFragment());
        }

        this.pageFragments.add(new PlaylistView());
        this.pageFragments.add(new SavedPlaylistsFragment());
        if (PlayerSettings.getInstance().isActive()) {
            this.pageFragments.add(new LocalMusicFragment());
        }

        this.pageFragments.add(new FolderListFragment());
      if (PlayerSettings.getInstance().isActive()) {
         this.pageFragments.add(new RewardAdFragment());
      }

    }

    @Override
    public int getCount() {
        return this.pageFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the setting as it is now, while the pages follow it as it was at
        // construction, so the arrays line up with the pages only while the setting is unchanged.
        return PlayerSettings.getInstance().isActive() ? this.titles[position] : this.shortTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)this.pageFragments.get(position);
    }
}
