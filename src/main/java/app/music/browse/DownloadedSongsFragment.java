package app.music.browse;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.databinding.RecyclerViewBinding;
import app.model.ContentInfo;
import app.music.provider.DatabaseHolder;
import app.music.provider.MusicDatabaseHelper;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class DownloadedSongsFragment extends Fragment {
    public RecyclerViewBinding binding;
    public SongAdapter adapter;
    public Future loadTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (RecyclerViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.my_downloader_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTask = ((CMainMusicActivity)getActivity()).threadPool.submit(new Owner() {
            @Override
            public Object call() throws Exception {
                MusicDatabaseHelper dbHelper = DatabaseHolder.dbHelper;
                ArrayList<ContentInfo> songs = null;
                Cursor cursor = null;
                try {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    cursor = db.query(StringDecoder.decode(""), null, null, null, null, null, null);
                    if (cursor != null && cursor.getCount() > 0) {
                        songs = new ArrayList();
                        while (cursor.moveToNext()) {
                            ContentInfo song = new ContentInfo();
                            song.extra = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                            song.coverUrl = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                            song.title = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                            song.subtitle = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                            songs.add(song);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    songs = null;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                binding.recyclerView.post(new UpdateSongsRunnable(this, songs));
                return null;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(App.appContext));
        adapter = new SongAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    public abstract class Owner implements Callable {
        public final DownloadedSongsFragment fragment = DownloadedSongsFragment.this;
    }

    public class SongAdapter extends RecyclerView.Adapter {
        public ArrayList<ContentInfo> songs = new ArrayList<>();
        public final DownloadedSongsFragment outer = DownloadedSongsFragment.this;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final SongViewHolder songHolder = (SongViewHolder) holder;
            final ContentInfo song = songs.get(position);
            com.bumptech.glide.Glide.with(App.appContext).load(song.coverUrl).placeholder(R.drawable.ot).into(songHolder.cover);
            songHolder.title.setText(song.title);
            songHolder.subtitle.setText(song.subtitle);
            songHolder.itemView.setOnClickListener(new SongSelectClickListener(this, song));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.aq, null);
            return new SongViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        public class SongViewHolder extends RecyclerView.ViewHolder {
            public ImageView cover;
            public TextView title;
            public TextView subtitle;

            public SongViewHolder(View itemView) {
                super(itemView);
                cover = (ImageView) itemView.findViewById(R.id.gp);
                title = (TextView) itemView.findViewById(R.id.a1o);
                subtitle = (TextView) itemView.findViewById(R.id.e1);
            }
        }
    }
}
