package com.cyrilia.gamemp3.ui.activitys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.databinding.SearchBinding;
import app.model.ContentInfo;
import app.music.browse.DownloadedSongsFragment;
import app.music.browse.MusicListFragment;
import app.ui.listener.MainSongClickListener;
import app.ui.listener.SongListFetcher;
import media.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main screen when the online mode is off: the device's songs and the downloaded songs in two
 * tabs, and the list SongListFetcher loads.
 */
public class CMainMusicActivity extends AppCompatActivity {
    /**
     * Every task runs on this pool. onDestroy's shutdownNow interrupts running fetches and drops
     * queued ones.
     */
    public final ExecutorService threadPool = Executors.newCachedThreadPool();
    public final http.client.HttpClient cacheManager = new http.client.HttpClient();
    public SearchBinding binding;
    public MusicListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_music_activity);
        // Only the visible tab reaches RESUMED. The other stays STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the device's songs and 1 is the downloaded songs. getPageTitle
                // uses the same order.
                return position == 0 ? new MusicListFragment() : new DownloadedSongsFragment();
            }

            @Override
            public int getCount() {
                // Must match the two cases getItem and getPageTitle handle.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.o9 : R.string.cj);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        listAdapter = new MusicListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        // The fetch runs off the main thread.
        threadPool.execute(new SongListFetcher(this, StringDecoder.decode("")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        threadPool.shutdownNow();
    }

    // Plays the item's file or URL (extra) through the app's player.
    public void playMusic(ContentInfo info) {
        // info.extra fills both songId and c, so the same value identifies the song and is played.
        SongInfo song = new SongInfo();
        song.songId = info.extra;
        song.c = info.extra;
        song.songName = info.title;
        song.artist = info.subtitle;
        song.songCover = info.coverUrl;
        PlayerManager.getInstance().playSong(song);
    }

    public static class MusicListAdapter extends RecyclerView.Adapter {
        public final CMainMusicActivity activity;
        public final List<ContentInfo> items = new ArrayList<>();

        public MusicListAdapter(CMainMusicActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent gives the row its layout params. false leaves attaching to the
            // RecyclerView.
            View view = LayoutInflater.from(activity).inflate(R.layout.aq, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ContentInfo item = items.get(position);
            // ot shows while the cover loads.
            Glide.with(activity).load(item.coverUrl).placeholder(R.drawable.ot)
                    .into((ImageView) holder.itemView.findViewById(R.id.gp));
            ((TextView) holder.itemView.findViewById(R.id.a1o)).setText(item.title);
            ((TextView) holder.itemView.findViewById(R.id.e1)).setText(item.subtitle);
            holder.itemView.setOnClickListener(new MainSongClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
