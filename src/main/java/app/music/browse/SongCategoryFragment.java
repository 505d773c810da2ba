package app.music.browse;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.model2.SongListRefreshEvent;
import app.song.adapter.SectionedHeaderAdapter;
import app.storage.AppUtils;
import app.ui.base.LoaderFragment;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SongCategoryFragment extends LoaderFragment {
    public static final int DEFAULT_TYPE = 0;

    public RecyclerView recyclerView;
    public ArrayList<SongInfo> songs = new ArrayList<>();
    public SectionedHeaderAdapter adapter;
    public int type;
    public String playlistId;

    @Override
    public void initViews(View view) {
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.a1q);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        toolbar.setTitle(getArguments().getString("name"));
        toolbar.getMenu().findItem(R.id.cj).setVisible(true);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.cj) {
                    if (songs != null && songs.size() > 0) {
                        ArrayList<SongInfo> songs = new ArrayList<>();
                        songs.addAll(SongCategoryFragment.this.songs);
                        Collections.shuffle(songs);
                        media.player.PlayerManager.getInstance().playMusic(songs, 0);
                        AppUtils.showLongToastRes(R.string.o2);
                    }
                }
                return false;
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.o4);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setHasFixedSize(true);
        CategorySongAdapter songListAdapter = new CategorySongAdapter(host, R.layout.fm, songs);
        adapter = new SectionedHeaderAdapter(songListAdapter);
        recyclerView.setAdapter(adapter);
        type = getArguments().getInt("type");
        if (type == 2) {
            loaderId = 7;
            loaderCallbacks = new CategoryLoadCallback(2);
        } else if (type == 3) {
            loaderId = 8;
            loaderCallbacks = new CategoryLoadCallback(3);
        } else if (type == 4) {
            loaderId = 4;
            playlistId = getArguments().getString("playlistid");
            loaderCallbacks = new CategoryLoadCallback(4, playlistId);
        } else if (type == 6) {
            loaderId = 12;
            playlistId = getArguments().getString("playlistid");
            loaderCallbacks = new CategoryLoadCallback(6, playlistId);
        }  else if (type == 7) {
            loaderId = 1;
            loaderCallbacks = new CategoryLoadCallback(1);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(SongListRefreshEvent r) {
        if (type == 2 || type == 3 || type == 4 || type == 6 || type == 7) {
            restartLoader();
        }
    }

    public class CategoryLoadCallback extends DataLoaderCallbacks {
        public String listId;

        public CategoryLoadCallback(int type) {
        }

        public CategoryLoadCallback(int type, String playlistId) {
            this.listId = playlistId;
        }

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
            return listId;
        }

        @Override
        public String getSource() {
            return null;
        }

        @Override
        public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
            List<SongInfo> songs = (List) data;
            if (isAdded() && songs != null) {
                SongCategoryFragment.this.songs.clear();
                SongCategoryFragment.this.songs.addAll(songs);
                SongCategoryFragment.this.adapter.headers.clear();
                if (songs.size() > 4) {
                    View view = null;
                    if (PlayerSettings.getInstance().isActive()) {
                        view = AdListHolder.createAdView(SongCategoryFragment.this.host);
                    }
                    if (view != null) {
                        SongCategoryFragment.this.adapter.headers.put(2, new SectionedHeaderAdapter.HeaderItem(view, 2));
                    }
                }
                SongCategoryFragment.this.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        @Override
        public void onLoaderReset(androidx.loader.content.Loader loader) {
        }
    }

    public class CategorySongAdapter extends com.zhy.adapter.recyclerview.CommonAdapter implements FastScrollRecyclerView.SectionedAdapter {
        public final SongCategoryFragment fragment = SongCategoryFragment.this;

        public CategorySongAdapter(Context context, int layoutRes, List<SongInfo> data) {
            super(context, layoutRes, data);
        }

        @Override
        public String getSectionName(int position) {
            String name = ((SongInfo) b_3.get(position)).songName;
            return TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
            SongInfo song = (SongInfo) item;

            ((TextView) holder.findView(R.id.title)).setText(song.songName);
            ((TextView) holder.findView(R.id.dx)).setText(song.artist);

            if (!TextUtils.isEmpty(song.songCover)) {
                AppUtils.loadImageInto(song.songCover, (ImageView) holder.findView(R.id.nc), R.drawable.fj);
            } else {
                AppUtils.loadAlbumArtInto(AppUtils.parseLongSafe(song.albumId), (ImageView) holder.findView(R.id.nc), R.drawable.fj);
            }
            if (song.m) {
                holder.findView(R.id.rn).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.rn).setVisibility(View.GONE);
            }

            holder.findView(R.id.q6).setOnClickListener(new SongItemClickListener(this, song));
            holder.itemView.setOnClickListener(new SongClickListener(this, song));
        }
    }

    @Override
    public boolean useContainer() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gi;
    }
}
