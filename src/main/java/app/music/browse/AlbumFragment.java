/*
 * Shows a list of ServerEntry rows in a RecyclerView. bindUI wraps an AlbumAdapter over the albums
 * list in a SectionedHeaderAdapter, and restoreState starts an RxJava load through the
 * ThemeRequestHolder model that createModel supplies. The load runs ArtistListLoader.instance on
 * the io scheduler and hands its results to a ListVisibilityUpdater on the main thread. A tap on a
 * row goes to OpenDetailClickListener, which reaches the fragment through the adapter's outer
 * field.
 */
package app.music.browse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;

import app.chart.ServerEntry;
import app.search.ArtistListLoader;
import app.search.ListVisibilityUpdater;
import app.search.ThemeRequestHolder;
import app.song.adapter.SectionedHeaderAdapter;
import app.storage.AppUtils;
import app.ui.base.PresenterViewFragment;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends PresenterViewFragment {
    public static final int DEFAULT_TYPE = 0;
    public View emptyView;
    public RecyclerView recyclerView;
    public SectionedHeaderAdapter albumListAdapter;
    public AlbumAdapter albumAdapter;
    public List<ServerEntry> albums = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hw;
    }

    @Override
    public Object createModel() {
        return new ThemeRequestHolder();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // The cast holds because createModel returns a ThemeRequestHolder. Any earlier
        // subscription that is still live is disposed first, so a repeated restore keeps only one
        // load running.
        ThemeRequestHolder holder = (ThemeRequestHolder) getPresenter();
        if (holder.disposable != null && !holder.disposable.isDisposed()) {
            holder.disposable.dispose();
        }
        holder.disposable = io.reactivex.Observable.create(ArtistListLoader.instance)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListVisibilityUpdater(holder));
    }

    @Override
    public void bindUI(View view) {
        emptyView = view.findViewById(R.id.ip);
        recyclerView = view.findViewById(R.id.du);
        albumAdapter = new AlbumAdapter(host, R.layout.hx, albums);
        // The adapter set on the RecyclerView is the SectionedHeaderAdapter wrapper, not
        // AlbumAdapter itself.
        albumListAdapter = new SectionedHeaderAdapter(albumAdapter);
        recyclerView.setAdapter(albumListAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
    }

    @Override
    public void initView() {

    }

    public class AlbumAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
        // Outer fragment, read by OpenDetailClickListener.
        public final AlbumFragment outer = AlbumFragment.this;

        public AlbumAdapter(Context context, int layoutId, List<ServerEntry> list) {
            super(context, layoutId, list);
        }

        @Override
        public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
            // The row title comes from entry.key and the cover image from entry.name, with
            // R.drawable.fl as the placeholder passed to loadImageInto.
            ServerEntry entry = (ServerEntry) item;
            ImageView album = (ImageView) holder.findView(R.id.h4);

            TextView title = (TextView) holder.findView(R.id.rs);
            title.setText(entry.key);
            AppUtils.loadImageInto(entry.name, album, R.drawable.fl);
            // Each bind makes a new listener that carries the current entry, so a recycled row
            // opens the entry it now shows.
            holder.itemView.setOnClickListener(new OpenDetailClickListener(this, entry));
        }
    }
}
