/*
 * Shows the home feed, a swipe-to-refresh list of SongSheet sections. Each section is drawn by the
 * delegate whose type code matches: 2 and 13 are carousels, 3, 6 and 14 are three-column grids, 12
 * is a horizontal strip and 11 is a row of three tiles. A SongListPresenter is created as the
 * model and asked to loadSongs, once from restoreState and again on every pull to refresh.
 * Delegates that need to navigate expose the outer fragment, so their child adapters and click
 * listeners can reach its router.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.model.SongSheet;
import app.search.SongListPresenter;
import app.song.adapter.BannerImageAdapter;
import app.song.adapter.BannerTitleAdapter;
import app.storage.AppUtils;
import app.ui.base.PresenterViewFragment;
import app.ui.widget.EdgeSpaceDecoration;
import app.ui.widget.UniformSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends PresenterViewFragment {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Shared by reference with the multi-type adapter; every element must be a SongSheet, because
     * each delegate casts it without checking.
     */
    public ArrayList<SongSheet> items = new ArrayList();
    // Posts the delayed end of the refresh spinner (SongListUpdater).
    public final Handler handler = new Handler(Looper.getMainLooper());
    public static final int START_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ar;
    }

    @Override
    public Object createModel() {
        return new SongListPresenter();
    }

    @Override
    public void bindUI(View rootView) {
        swipeRefresh = rootView.findViewById(R.id.zn);
        // The spinner colour is read through the application context.
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(App.appContext, R.color.bl));
        recyclerView = rootView.findViewById(R.id.v7);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        // For each item the adapter picks the delegate whose isForViewType matches, so a SongSheet
        // whose type matches none of the seven codes cannot be shown.
        MultiItemTypeAdapter adaptor = new MultiItemTypeAdapter<>(host, items);
        adaptor.addItemViewDelegate(new BannerDelegate());
        adaptor.addItemViewDelegate(new BannerSliderDelegate());
        adaptor.addItemViewDelegate(new GridSectionDelegate());
        adaptor.addItemViewDelegate(new LimitedGridDelegate());
        adaptor.addItemViewDelegate(new HorizontalListDelegate());
        adaptor.addItemViewDelegate(new GridDelegate());
        adaptor.addItemViewDelegate(new ThreeItemRowDelegate());
        recyclerView.setAdapter(adaptor);
        // The spinner starts on and stays on until setRefreshing(false) runs, as
        // StopRefreshRunnable does.
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void initView() {
        // Each pull reloads through the presenter; the spinner shown by the gesture is not cleared
        // here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((SongListPresenter) getPresenter()).loadSongs();
            }
        });
    }

    /**
     * Starts the first load, so the feed fills without waiting for a pull.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        ((SongListPresenter) getPresenter()).loadSongs();
    }

    /**
     * Type 14: a titled three-column grid capped at six tiles, which is two rows; the header opens
     * through QueueClickListener.
     */
    public class LimitedGridDelegate implements ItemViewDelegate {
        // Outer fragment, read by the click listeners.
        public final HomeFragment host = HomeFragment.this;

        private LimitedGridDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 14;
        }

        @Override
        public void convert(ViewHolder holder, Object objís, int position) {
            SongSheet sheet = (SongSheet) objís;
            holder.findView(R.id.qj).setOnClickListener(new QueueClickListener(this, sheet));
            ((TextView) holder.findView(R.id.title)).setText(sheet.name);
            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.v7);
            // A recycled holder already has an adapter and its spacing, so the spacing is added
            // only when there is no adapter yet; otherwise the decorations would stack on every
            // rebind.
            if (recyclerView.getAdapter() == null) {
                recyclerView.addItemDecoration(new UniformSpaceDecoration(AppUtils.dpToPx(8f)));
            }
            // 8dp padding on every side, matching the 8dp gaps between tiles.
            recyclerView.setPadding(AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f));
            recyclerView.setHasFixedSize(true);
            // The layout manager is replaced on each bind, so the grid always has exactly three
            // columns.
            recyclerView.setLayoutManager(new GridLayoutManager(App.appContext, 3));
            ArrayList<SongSheet.SheetDetail> detailList = sheet.list;
            // With 10 details only the first 6 are shown; with 4, all 4. subList is a view over
            // sheet.list, not a copy.
            List subList = detailList.size() > 6 ? sheet.list.subList(0, 6) : detailList;
            recyclerView.setAdapter(new CloudSongThumbnailAdapter(this, HomeFragment.this.host, R.layout.ch, subList));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.cj;
        }
    }

    /**
     * Type 3: a titled three-column grid showing every detail through ThumbnailAdapter; the header
     * opens the artist list through OpenDetailListener.
     */
    public class GridDelegate implements ItemViewDelegate {
        // Outer fragment, read by the item click listeners.
        public final HomeFragment home = HomeFragment.this;

        private GridDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 3;
        }

        @Override
        public void convert(ViewHolder holder, Object objís, int position) {
            SongSheet sheet = (SongSheet) objís;
            holder.findView(R.id.qj).setOnClickListener(new OpenDetailListener(this, sheet));
            ((TextView) holder.findView(R.id.title)).setText(sheet.name);

            RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.v7);
            // Decoration is added only on the first bind of this holder, for the same reason as in
            // the type 14 grid.
            if (recyclerView.getAdapter() == null) {
                recyclerView.addItemDecoration(new UniformSpaceDecoration(AppUtils.dpToPx(8f)));
            }
            recyclerView.setPadding(AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(App.appContext, 3));

            // Unlike type 14, there is no cap: all of sheet.list is shown.
            recyclerView.setAdapter(new ThumbnailAdapter(this, HomeFragment.this.host, R.layout.ag, sheet.list));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.cj;
        }
    }

    /**
     * Type 2: an image carousel fed from sheet.list through BannerImageAdapter.
     */
    public class BannerDelegate implements ItemViewDelegate {
        private BannerDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 2;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int positio) {
            SongSheet sheet = (SongSheet) o;
            Banner banner = (Banner) holder.findView(R.id.ee);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // The height is a third of the screen minus 45dp; for example, a 2400px screen at 3x
            // density gives 800 - 135 = 665px. The params object is changed in place.
            params.height = AppUtils.getScreenHeight() / 3 - AppUtils.dpToPx(45f);
            // Registers the banner with the host fragment's lifecycle, spaces its gallery pages by
            // 10dp and adds a circle indicator.
            banner.addBannerLifecycleObserver(HomeFragment.this.host)
                    .setBannerGalleryMZ(AppUtils.dpToPx(10f))
                    .setAdapter(new BannerImageAdapter(HomeFragment.this.host, sheet.list))
                    .setIndicator(new CircleIndicator(App.appContext));
        }

        @Override
        public int getItemViewLayoutId() {
            // Both carousel types share layout al, which must contain the banner id ee.
            return R.layout.al;
        }
    }

    /**
     * Type 11: three fixed tiles, each bound to a different play listener for list entries 0, 1
     * and 2.
     */
    public class ThreeItemRowDelegate implements ItemViewDelegate {
        // Outer fragment, read by the click listeners.
        public final HomeFragment host = HomeFragment.this;

        private ThreeItemRowDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 11;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            SongSheet sheet = (SongSheet) o;
            // Each slot gets a listener only when the list is long enough; with two entries, the
            // third view gets no listener in this bind.
            if (sheet.list.size() >= 1) {
                holder.findView(R.id.a1t).setOnClickListener(new GatedPlayClickListener(this, sheet.list.get(0)));
            }
            if (sheet.list.size() >= 2) {
                holder.findView(R.id.np).setOnClickListener(new LoginGatedPlayClickListener(this, sheet.list.get(1)));
            }
            if (sheet.list.size() >= 3) {
                holder.findView(R.id.a3f).setOnClickListener(new PlayClickListener(this, sheet.list.get(2)));
            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.go;
        }
    }

    /**
     * Type 13: the same carousel as type 2, but pages come from BannerTitleAdapter.
     */
    public class BannerSliderDelegate implements ItemViewDelegate {

        private BannerSliderDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 13;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int i) {
            SongSheet sheet = (SongSheet) o;
            Banner banner = (Banner) holder.findView(R.id.ee);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // Same height rule as the type 2 banner: a third of the screen height minus 45dp.
            params.height = AppUtils.getScreenHeight() / 3 - AppUtils.dpToPx(45f);
            banner.addBannerLifecycleObserver(HomeFragment.this.host)
                    .setBannerGalleryMZ(AppUtils.dpToPx(10f))
                    .setAdapter(new BannerTitleAdapter(HomeFragment.this.host, sheet.list))
                    .setIndicator(new CircleIndicator(App.appContext));
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.al;
        }
    }

    /**
     * Type 6: a titled three-column grid of all entries using SongThumbnailAdapter; the header
     * opens through IdFragmentClickListener.
     */
    public class GridSectionDelegate implements ItemViewDelegate {
        // Outer fragment, read by the click listeners.
        public final HomeFragment host = HomeFragment.this;

        private GridSectionDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 6;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            SongSheet sheet = (SongSheet) o;
            holder.findView(R.id.qj).setOnClickListener(new IdFragmentClickListener(this, sheet));
            ((TextView) holder.findView(R.id.title)).setText(sheet.name);
            RecyclerView grid = (RecyclerView) holder.findView(R.id.v7);
            // Spacing is added once per holder, so rebinds do not stack decorations.
            if (grid.getAdapter() == null) {
                grid.addItemDecoration(new UniformSpaceDecoration(AppUtils.dpToPx(8f)));
            }
            grid.setPadding(AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f), AppUtils.dpToPx(8f));
            grid.setHasFixedSize(true);
            grid.setLayoutManager(new GridLayoutManager(App.appContext, 3));
            SongThumbnailAdapter gridAdapter = new SongThumbnailAdapter(this, HomeFragment.this.host, R.layout.ch, sheet.list);
            grid.setAdapter(gridAdapter);
        }

        @Override
        public int getItemViewLayoutId() {
            // Layout cj is shared by the titled section types, which all expect the title, qj and
            // v7 ids.
            return R.layout.cj;
        }
    }

    /**
     * Type 12: a single horizontal row of album cards, opened from the header through
     * AlbumOpenClickListener.
     */
    public class HorizontalListDelegate implements ItemViewDelegate {
        // Outer fragment, read by the click listeners.
        public final HomeFragment host = HomeFragment.this;

        private HorizontalListDelegate() {
        }

        @Override
        public boolean isForViewType(Object o, int i) {
            return ((SongSheet) o).type == 12;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            SongSheet sheet = (SongSheet) o;
            holder.findView(R.id.qj).setOnClickListener(new AlbumOpenClickListener(this, sheet));
            ((TextView) holder.findView(R.id.title)).setText(sheet.name);
            RecyclerView grid = (RecyclerView) holder.findView(R.id.v7);
            // The edge spacing is 12dp, added only on the holder's first bind.
            if (grid.getAdapter() == null) {
                grid.addItemDecoration(new EdgeSpaceDecoration(AppUtils.dpToPx(12f)));
            }
            grid.setHasFixedSize(true);
            grid.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext, RecyclerView.HORIZONTAL, false));
            // Horizontal padding only, since the row scrolls sideways.
            grid.setPadding(AppUtils.dpToPx(8f), 0, AppUtils.dpToPx(8f), 0);
            AlbumCardAdapter gridAdapter = new AlbumCardAdapter(this, HomeFragment.this.host, R.layout.hy, sheet.list);
            grid.setAdapter(gridAdapter);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.cj;
        }
    }
}
