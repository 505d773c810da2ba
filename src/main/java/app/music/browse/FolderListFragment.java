/*
 * Lists folders on external storage, each a PlaylistBundle with its songs, and opens one on tap.
 * bindUI builds the views, sets loaderId to 6 and points loaderCallbacks at a
 * FolderLoaderCallbacks. restoreState then starts or restarts that loader, so it must run after
 * bindUI. The loader is a FolderSongLoader over the storage root; its result replaces the folders
 * list, and a delayed FolderRefreshRunnable stops the spinner. Pulling to refresh restarts the
 * same loader.
 */
package app.music.browse;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.FolderSongLoader;
import app.model.PlaylistBundle;

public class FolderListFragment extends BaseLoaderFragment {
    public List<PlaylistBundle> folders = new ArrayList<>();
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public BaseLoaderFragment.DataLoaderCallbacks<List<PlaylistBundle>> folderLoaderCallbacks;
    public File storageDir;

    public FolderListFragment() {
        // The callbacks are created in the constructor so they exist before bindUI copies them
        // into loaderCallbacks.
        folderLoaderCallbacks = new FolderLoaderCallbacks();
    }

    @Override
    public void bindUI(View view) {
        // onCreateLoader later reads this as the root that FolderSongLoader scans.
        storageDir = Environment.getExternalStorageDirectory();
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.zq);
        // The spinner shows at once, before any data, and is cleared by FolderRefreshRunnable once the
        // loader delivers.
        refreshLayout.setRefreshing(true);
        refreshLayout.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bl));
        recyclerView = (RecyclerView) view.findViewById(R.id.l7);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setHasFixedSize(true);
        // The adapter is given the folders list itself, which onLoadFinished later clears and
        // refills.
        FolderAdapter adapter = new FolderAdapter(getContext(), R.layout.cb, folders);
        recyclerView.setAdapter(adapter);
        loaderId = 6;
        loaderCallbacks = folderLoaderCallbacks;
    }

    @Override
    public void restoreState(Bundle state) {
        // A loader that already exists under this id is restarted so it reloads with the current
        // callbacks; otherwise initLoader creates one.
        if (androidx.loader.app.LoaderManager.getInstance(this).getLoader(loaderId) == null) {
            androidx.loader.app.LoaderManager.getInstance(this).initLoader(loaderId, null, loaderCallbacks);
        } else {
            androidx.loader.app.LoaderManager.getInstance(this).restartLoader(loaderId, null, loaderCallbacks);
        }
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BaseLoaderFragment fragment = FolderListFragment.this;
                // The literal 6 matches the loaderId set in bindUI, so this restarts the same
                // folder loader.
                androidx.loader.app.LoaderManager.getInstance(fragment).restartLoader(6, null, fragment.loaderCallbacks);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cd;
    }

    @Override
    public Object createModel() {
        return null;
    }

    class FolderAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
        public FolderAdapter(Context context, int layout, List<PlaylistBundle> folders) {
            super(context, layout, folders);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object entry, int position) {
            PlaylistBundle item = (PlaylistBundle) entry;
            TextView title = (TextView) holder.findView(R.id.title);
            title.setText(item.file.getName());
            TextView subtitle = (TextView) holder.findView(R.id.dx);
            // The subtitle is the count, a space, then a string resource; 12 songs gives "12 "
            // followed by that string.
            subtitle.setText(item.songCount + " " + App.appContext.getString(R.string.o9));
            holder.findView(R.id.q6).setOnClickListener(new SongMenuClickListener(this, item));
            holder.itemView.setOnClickListener(new PlaylistClickListener(this, item));
        }
    }

    class FolderLoaderCallbacks extends BaseLoaderFragment.DataLoaderCallbacks<List<PlaylistBundle>> {

        @Override
        public androidx.loader.content.Loader<List<PlaylistBundle>> onCreateLoader(int id, Bundle bundle) {
            return new FolderSongLoader(App.appContext, storageDir);
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader<List<PlaylistBundle>> loader, List<PlaylistBundle> data) {
            // The spinner stop is scheduled 500 ms later in every case, even when data is null or
            // the fragment is detached.
            refreshLayout.postDelayed(new FolderRefreshRunnable(this), 500);
            // Results are applied only while the fragment is added and data is non-null. Clearing
            // before addAll makes each load replace the previous folders rather than append to
            // them.
            if (isAdded() && data != null) {
                folders.clear();
                folders.addAll(data);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        @Override
        public void onLoaderReset(androidx.loader.content.Loader<List<PlaylistBundle>> loader) {
        }

        /**
         * Lets FolderRefreshRunnable reach the fragment that owns the refresh layout.
         */
        public FolderListFragment fragment() {
            return FolderListFragment.this;
        }
    }
}
