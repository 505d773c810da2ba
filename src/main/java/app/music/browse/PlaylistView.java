package app.music.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.databinding.ListFabBinding;
import app.model.SongRecord;
import app.model2.FileListRefreshEvent;
import app.model2.MediaDeletedEvent;
import app.model2.ValueHolder;
import app.presenter.DataSubscriber;
import app.presenter.SortConsumer;
import app.search.LocalSongManager;
import app.ui.base.DataBindingFragment;

/**
 * Downloads tab: the download records and the local song files of LocalSongManager, one row each.
 */
public class PlaylistView extends DataBindingFragment<LocalSongManager, ListFabBinding> {

    public static int INIT_MARKER;

    public final ArrayList<SongRecord> records = new ArrayList<>();
    public final ArrayList<SongInfo> songs = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.download_fragment;
    }

    @Override
    public LocalSongManager createModel() {
        return new LocalSongManager();
    }

    @Override
    public void bindUI(View rootView) {
        recyclerView = rootView.findViewById(R.id.o4);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setAdapter(new PlaylistItemAdapter());
    }

    @Override
    public void initView() {
        binding.fab.setOnClickListener(new ShufflePlayClickListener(this));
        binding.refreshIcon.setOnClickListener(new ImportFolderClickListener(this));
        binding.searchIcon.setOnClickListener(new ChildDialogClickListener(this));
        binding.emptyText.setOnClickListener(new StorageDownloadClickListener(this));
        binding.emptyIcon.setOnClickListener(new ShowSheetClickListener(this));
        // Registered after the listeners are set. It is unregistered in onDestroyView, so events
        // reach only a live view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        loadLists();
    }

    // reads both lists off the main thread, then sorts and shows them (SortConsumer)
    public void loadLists() {
        // Stored so that onDestroyView can dispose it.
        LocalSongManager manager = getPresenter();
        // Loading runs on the io scheduler, and SortConsumer receives the results on the main
        // thread.
        manager.disposable = io.reactivex.Observable.create(new DataSubscriber(manager))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SortConsumer(manager));
    }

    public void updateLists(ArrayList<SongRecord> records, ArrayList<SongInfo> songs) {
        showLists(records, songs);
    }

    /**
     * Copies into the adapter's backing lists. A null list counts as empty.
     */
    public void showLists(ArrayList<SongRecord> records, ArrayList<SongInfo> songs) {
        this.records.clear();
        if (records != null) {
            this.records.addAll(records);
        }
        this.songs.clear();
        if (songs != null) {
            this.songs.addAll(songs);
        }
        // A full refresh, because either list may have changed at any position.
        recyclerView.getAdapter().notifyDataSetChanged();
        // emptyIcon shows only when both lists are empty.
        boolean empty = this.records.isEmpty() && this.songs.isEmpty();
        binding.emptyIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    // a new sort mode: load and sort again
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortChanged(ValueHolder mode) {
        // Any ValueHolder event triggers a full reload.
        loadLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilesChanged(FileListRefreshEvent event) {
        // reloadLists gets false for file changes here and true after a deletion below.
        getPresenter().reloadLists(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaDeleted(MediaDeletedEvent event) {
        getPresenter().reloadLists(true);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before disposing, so no event starts a new load during teardown.
        EventBus.getDefault().unregister(this);
        LocalSongManager manager = getPresenter();
        if (manager.disposable != null) {
            manager.disposable.dispose();
        }
        super.onDestroyView();
    }

    public class PlaylistItemAdapter extends RecyclerView.Adapter<PlaylistItem> {

        @Override
        public PlaylistItem onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlaylistItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.fm, parent, false));
        }

        @Override
        public void onBindViewHolder(PlaylistItem item, int position) {
            // Rows show the records first, then the songs. Positions from records.size() onward
            // index into songs.
            if (position < records.size()) {
                SongRecord record = records.get(position);
                item.title.setText(record.title);
                item.artist.setText(record.artist);
                item.share.setVisibility(View.GONE);
                // Clears any listener left by an earlier song bind, because holders are reused.
                item.itemView.setOnClickListener(null);
                return;
            }
            // For example, with 3 records, position 5 maps to songs index 2.
            final int index = position - records.size();
            SongInfo song = songs.get(index);
            item.title.setText(song.songName);
            item.artist.setText(song.artist);
            item.share.setVisibility(View.VISIBLE);
            item.share.setOnClickListener(new ShareSongClickListener(item, song));
            item.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a copy, so later reloads of songs leave the playing queue unchanged.
                    media.player.PlayerManager.getInstance().playMusic(new ArrayList<>(songs), index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The sum of both lists. It must match the split in onBindViewHolder.
            return records.size() + songs.size();
        }
    }

    // one row; its more button shares the song's file
    public class PlaylistItem extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing fragment, captured when the row is created.
         */
        public final me.yokeyword.fragmentation.SupportFragment host = PlaylistView.this;
        public final TextView title;
        public final TextView artist;
        public final ImageView share;

        public PlaylistItem(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            artist = view.findViewById(R.id.dx);
            share = view.findViewById(R.id.q6);
        }
    }
}
