/*
 * Lists saved SongQueue playlists in a RecyclerView backed by the songs field, which the loader
 * callback refills on each load. initViews wires the views and sets the inherited loaderId and
 * loaderCallbacks fields; restartLoader is called from pull to refresh, from the event handler and
 * after an import. An import reads the chosen file on a worker thread, hands its text to
 * PlaylistBackup, and restarts the loader on the main thread. firstLoad gates the layout animation
 * so it plays on the first load and again after a manual refresh.
 */
package app.music.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;

import app.model.SongQueue;
import app.model2.PlaylistChangedEvent;
import app.song.adapter.PlaylistAdapter;
import app.ui.base.LoaderFragment;
import app.ui.dialog.SaveSongDialog;
import app.storage.PlaylistBackup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the saved playlists that loader 6 loads. It reloads on pull to refresh, on an
 * PlaylistChangedEvent or after an import.
 */
public class SavedPlaylistsFragment extends LoaderFragment {
    /**
     * This list is passed by reference to PlaylistAdapter. onLoadFinished replaces its contents in
     * place instead of swapping the list object, so the adapter keeps seeing the same list.
     */
    public List<SongQueue> songs = new ArrayList<>();

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Stays true until the next load that delivers data plays the layout animation. Pull to
     * refresh sets it back to true.
     */
    public boolean firstLoad = true;

    @Override
    public void initViews(View v) {
        v.findViewById(R.id.u9).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                SaveSongDialog dialog = new SaveSongDialog();
                // An empty Bundle is set so the dialog's getArguments() returns a non-null Bundle.
                dialog.setArguments(new Bundle());
                dialog.show(getChildFragmentManager(), "CREATE_PLAYLIST");
            }
        });

        recyclerView = v.findViewById(R.id.o4);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));

        // The adapter holds songs directly, so the clear and addAll done on that field show up
        // after notifyDataSetChanged.
        PlaylistAdapter mAdapter = new PlaylistAdapter(getContext(), R.layout.gd, songs);
        recyclerView.setAdapter(mAdapter);


        refreshLayout = v.findViewById(R.id.zn);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(App.appContext, R.color.bl));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Resetting firstLoad makes the reloaded list animate in again.
                firstLoad = true;
                restartLoader();
            }
        });
        // The spinner shows from the start, and RefreshRunnable turns it off after the first load
        // finishes.
        refreshLayout.setRefreshing(true);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(App.appContext, R.anim.ab);
        recyclerView.setLayoutAnimation(controller);

        // loaderId and loaderCallbacks are fields inherited from LoaderFragment. This class sets
        // them here but never reads them itself.
        loaderId = 6;
        loaderCallbacks = loaderCallback;


        int version = Build.VERSION.SDK_INT;
        View importView = v.findViewById(R.id.mq);
        // Import is offered only on API level 30 and above; on older releases the button is
        // hidden.
        if (version >= Build.VERSION_CODES.R) {
            importView.setOnClickListener(new ImportClickListener(this));
        } else {
            importView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int result, final Intent data) {
        super.onActivityResult(requestCode, result, data);

        // Only successful results for request code 101 that carry a Uri are handled. Anything
        // else, including a cancelled pick, is ignored.
        if (requestCode == 101 && result == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getData() != null) {
                    // Reading and parsing run on the worker handler, so the file I/O stays off the
                    // main thread.
                    common.thread.ThreadUtils.getWorkerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StringBuilder content = new StringBuilder();
                                // requireNonNull turns a null stream from the resolver into a
                                // NullPointerException, which the outer Throwable handler catches.
                                // Both resources close automatically.
                                try (InputStream input = App.appContext.getContentResolver().openInputStream(data.getData());
                                     BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(input)))) {

                                    String l;
                                    // readLine strips line breaks and the lines are joined with
                                    // nothing between them, so lines "a" and "b" become "ab".
                                    while ((l = reader.readLine()) != null)
                                        content.append(l);

                                    PlaylistBackup.importPlaylists(content.toString());
                                    // The reload is posted back to the main thread only after
                                    // importPlaylists returns. It is skipped when reading or
                                    // importing throws.
                                    common.thread.ThreadUtils.runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            restartLoader();
                                        }
                                    });

                                } // try-with-resources
                                catch (IOException w) {
                                    w.printStackTrace();
                                }

                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.gj;
    }



    public DataLoaderCallbacks<List<SongQueue>> loaderCallback = new DataLoaderCallbacks<List<SongQueue>>() {

        @Override
        public void onLoadFinished(Loader<List<SongQueue>> loader, List<SongQueue> songs) {
            // The spinner is stopped 100 ms later even when the fragment is detached or the result
            // is null, so it stops whatever the outcome.
            refreshLayout.postDelayed(new RefreshRunnable(SavedPlaylistsFragment.this), 100);
            // A null result or a detached fragment leaves the current list as it was.
            if (isAdded() && songs != null) {
                SavedPlaylistsFragment.this.songs.clear();
                SavedPlaylistsFragment.this.songs.addAll(songs);
                // The whole list was replaced, so the adapter set in initViews gets a full
                // data-set refresh.
                recyclerView.getAdapter().notifyDataSetChanged();

                if (firstLoad) {
                    firstLoad = false;
                    recyclerView.scheduleLayoutAnimation();
                }
            }
        }

        // Saved playlists use no tags, keyword or source, so these return null; getSongId returns
        // an empty string.
        @Override
        public String[] getTags() {
            return null;
        }

        @Override
        public String getKeyword() {
            return null;
        }

        @Override
        public String getSongId() {
            return "";
        }

        @Override
        public String getSource() {
            return null;
        }

        // Nothing is released here, so songs keeps its last contents when the loader resets.
        @Override
        public void onLoaderReset(Loader<List<SongQueue>> loader) {
        }
    };

    /**
     * Runs on the main thread for each PlaylistChangedEvent and reloads the list. Events arrive
     * only while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(PlaylistChangedEvent event) {
        restartLoader();
    }
}
