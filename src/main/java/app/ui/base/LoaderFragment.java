/*
 * Base fragment that inflates a layout, optionally inside a wrapper frame, then starts the loader
 * numbered loaderId with the callbacks in loaderCallbacks. DataLoaderCallbacks picks a song,
 * artist, album or playlist loader from the id and configures it from its abstract getters. The
 * fragment listens on the default EventBus between onViewCreated and onDestroyView and restarts
 * the loader on each PlaylistChangedEvent. Subclasses must therefore set loaderId and
 * loaderCallbacks before the view is created.
 */
package app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.media.AlbumSongsLoader;
import app.media.AllSongsLoader;
import app.media.ArtistLoader;
import app.media.CachedSongsLoader;
import app.media.LocalSongLoader;
import app.media.PlaylistSongLoader;
import app.media.ScannedSongsLoader;
import app.media.SongLoader;
import app.model2.PlaylistChangedEvent;
import app.storage.AppUtils;

/**
 * Base class for a fragment that runs a loader and restarts it on data change events.
 */
public abstract class LoaderFragment extends SupportFragment {
  public static final String TAG = LoaderFragment.class.getSimpleName();

  /**
   * Inner rather than static, so each instance belongs to an enclosing LoaderFragment; subclasses
   * supply the id argument, keyword, tags and sort source.
   */
  public abstract class DataLoaderCallbacks<D>
      implements androidx.loader.app.LoaderManager.LoaderCallbacks<D> {

    @Override
    public androidx.loader.content.Loader<D> onCreateLoader(int id, Bundle args) {
      androidx.loader.content.Loader<D> loader = null;

      // Ids 6, 7, 8 and 5 build loaders that need no arguments; an id matched by no branch returns
      // a null loader.
      if (6 == id) {
        loader = (androidx.loader.content.Loader<D>) new ScannedSongsLoader(App.appContext);
      }
      else if (7 == id) {
        loader = (androidx.loader.content.Loader<D>) new CachedSongsLoader(App.appContext, 1);
      }
      else if (8 == id) {
        loader = (androidx.loader.content.Loader<D>) new LocalSongLoader(App.appContext, 1);
      }
      else if (5 == id) {
        loader = (androidx.loader.content.Loader<D>) new AllSongsLoader(App.appContext);
      }
      else if (1 == id) {
        SongLoader songLoader = new SongLoader(App.appContext);

        final String keyword = getKeyword();
        String[] tags = getTags();

        // A selection is built when the keyword is non-empty or the tags are non-null, and the
        // tags become its selection arguments.
        if (!TextUtils.isEmpty(keyword) || tags != null) {
          songLoader.selection = new StringBuilder(keyword).append(StringDecoder.decode("EnM2J0Y=")).append(StringDecoder.decode("VkcKAhIaCws="))
              .append(StringDecoder.decode("DA8=")).append(AppUtils.getSortOrder()).toString();
          songLoader.selectionArgs = tags;
        }

        final String sortOrder = getSource();
        songLoader.sortOrder = sortOrder;
        loader = (androidx.loader.content.Loader<D>) songLoader;
      }
      else if (3 == id) {
        ArtistLoader artistLoader = new ArtistLoader(App.appContext);
        final String sortOrder = getSource();
        artistLoader.sortOrder = sortOrder;
        final String keyword = getKeyword();
        final String[] tags = getTags();

        // Unlike the song branch, the artist loader filters only when the keyword is non-empty and
        // the tags are non-null.
        if (!TextUtils.isEmpty(keyword) && tags != null) {
          artistLoader.selection = keyword;
          artistLoader.selectionArgs = tags;
        }
        loader = (androidx.loader.content.Loader<D>) artistLoader;
      }
      // This check starts a second chain, but because ids differ, at most one branch across both
      // chains assigns loader.
      if (4 == id) {
        AlbumSongsLoader albumLoader = new AlbumSongsLoader(App.appContext);
        albumLoader.albumName = String.valueOf(getSongId());
        loader = (androidx.loader.content.Loader<D>) albumLoader;
      }
      else if (12 == id) {
        // getSongId is parsed to a long here, while the album branch above uses the same value as
        // the album name.
        loader = (androidx.loader.content.Loader<D>) new PlaylistSongLoader(App.appContext, AppUtils.parseLongSafe(getSongId()));
      }

      return loader;
    }

    public abstract String getSongId();

    public abstract String getKeyword();
    public abstract String[] getTags();

    public abstract String getSource();
  }

  /**
   * Passed to LoaderManager, and onCreateLoader uses it to choose which loader to build.
   */
  public int loaderId;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // When useContainer is true, the content layout is added to the FrameLayout of a wrapper
    // layout, and the wrapper is returned as the root.
    if (useContainer()) {
      View rootView = inflater.inflate(R.layout.en, null);
      FrameLayout containerFrame = rootView.findViewById(R.id.gb);
      View view = inflater.inflate(getLayoutId(), container, false);

      containerFrame.addView(view);

      return rootView;
    } else {
      return inflater.inflate(getLayoutId(), container, false);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState){
    super.onViewCreated(view, savedInstanceState);

    initViews(view);

    // initLoader runs the first time. If the LoaderManager already holds this id, as after the
    // view is recreated, restartLoader rebuilds the loader so the current getters apply.
    if (androidx.loader.app.LoaderManager.getInstance(this).getLoader(loaderId) == null) {
      androidx.loader.app.LoaderManager.getInstance(this).initLoader(loaderId, null, loaderCallbacks);
    } else {
      androidx.loader.app.LoaderManager.getInstance(this).restartLoader(loaderId, null, loaderCallbacks);
    }

    // Registration is balanced by unregister in onDestroyView, so a recreated view registers again
    // without a duplicate.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  public androidx.loader.app.LoaderManager.LoaderCallbacks loaderCallbacks;

  public abstract void initViews(View view);

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateData(PlaylistChangedEvent event) {
    restartLoader();
  }

  public boolean useContainer() {
    return false;
  }

  public abstract int getLayoutId();

  /**
   * Skipped while loaderCallbacks is null, so an event that arrives before the subclass sets
   * callbacks does nothing.
   */
  public void restartLoader() {
    if (loaderCallbacks != null) {
      androidx.loader.app.LoaderManager.getInstance(this).restartLoader(loaderId, null, loaderCallbacks);
    }
  }
}
