/*
 * Lists the audio files in the device's media store. onViewCreated sets up an empty SongAdapter,
 * then submits a query task to the host CMainMusicActivity's thread pool. That task reads every
 * cursor row into a ContentInfo and posts a ShuffleTask, carrying the results, back to the view's
 * thread. The Future is kept in songLoadTask so that onDestroyView can cancel a query still in
 * progress. Rows are bound from the adapter's songs list, so nothing shows until that list is
 * filled and the adapter notified.
 */
package app.music.browse;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

import app.databinding.RecyclerViewBinding;
import app.model.ContentInfo;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class MusicListFragment extends Fragment {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * inflated.
     */
    public RecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with attach set to false keeps the layout's root params; the
        // fragment manager adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_downloader_fragment, container, false);
        return binding.getRoot();
    }

    public SongAdapter songAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        // Uses the application context, so the layout manager holds no reference to the activity.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(App.appContext));
        songAdapter = new SongAdapter();
        binding.recyclerView.setAdapter(songAdapter);

        // The cast requires the host to be CMainMusicActivity; any other activity throws
        // ClassCastException here.
        songLoadTask = ((CMainMusicActivity) getActivity()).threadPool.submit(new ListAdapterHolder(MusicListFragment.this) {
            @Override
            public Object call() throws Exception {
                ArrayList<ContentInfo> songs = new ArrayList<>();
                try {
                    // IS_MUSIC goes in the sort-order slot, not the selection, so every audio row
                    // comes back, ordered by that flag; the null projection returns all columns.
                    Cursor cursor = App.appContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                            MediaStore.Audio.Media.IS_MUSIC);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            ContentInfo song = new ContentInfo();
                            // The generic ContentInfo fields hold: title the display name, link
                            // the album id (parsed back into an album-art URI when the row is
                            // bound), subtitle the artist, extra the file path.
                            song.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            song.link = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                            song.subtitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                            song.extra = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            songs.add(song);
                        }
                        cursor.close();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // view.post runs ShuffleTask on the main thread; the list is empty when the cursor
                // was null or the first row failed.
                view.post(new ShuffleTask(this, songs));
                return null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (songLoadTask != null) {
            // cancel(true) interrupts the pool thread if the query is still running; a task that
            // has already finished is unaffected.
            songLoadTask.cancel(true);
        }
    }

    public Future songLoadTask;

    /**
     * Raw adapter whose rows are SongViewHolder instances; songs starts empty, so the list stays
     * blank until it is filled and the adapter notified.
     */
    public class SongAdapter extends RecyclerView.Adapter {
        public ArrayList<ContentInfo> songs = new ArrayList<>();
        public final MusicListFragment outer = MusicListFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so layout params on the root of aq are dropped and
            // RecyclerView supplies its defaults.
            return new SongViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.aq, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SongViewHolder vh = (SongViewHolder) holder;
            ContentInfo song = songs.get(position);
            // The album id stored in link is parsed with parseLongSafe and turned into an
            // album-art URI; the placeholder shows while Glide loads it.
            Glide.with(App.appContext).asDrawable()
                    .load(AppUtils.buildAlbumUri(AppUtils.parseLongSafe(song.link)))
                    .placeholder(R.drawable.ot)
                    .into(vh.thumbnail);
            vh.titleView.setText(song.title);
            vh.artistView.setText(song.subtitle);
            // A new listener is made on every bind, so a recycled holder always opens the song
            // currently at this position.
            vh.itemView.setOnClickListener(new MusicClickListener(this, song));
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        public class SongViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView titleView;
            public TextView artistView;

            public SongViewHolder(View itemView) {
                super(itemView);
                thumbnail = (ImageView) itemView.findViewById(R.id.gp);
                titleView = (TextView) itemView.findViewById(R.id.a1o);
                artistView = (TextView) itemView.findViewById(R.id.e1);
            }
        }
    }
}
