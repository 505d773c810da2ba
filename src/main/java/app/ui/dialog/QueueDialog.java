package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CustomLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lzx.starrysky.SongInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.model2.SongRef;
import app.storage.AppUtils;
import app.song.adapter.SongRecyclerAdapter;
import app.ui.widget.BaseSongAdapter;
import g.q.b.d.g.d_2;
import e.i.b.a_2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom-sheet view of the player queue. It subscribes to the event bus on creation and
 * unsubscribes when detached.
 */
public class QueueDialog extends d_2 {
    public static final String TAG = QueueDialog.class.getSimpleName();
    public SwipeRecyclerView queueView;
    public SongRecyclerAdapter adapter;

    public QueueDialog(Context context, SongInfo currentSong) {
        super(context, R.style.hj);
        setContentView(R.layout.gh);
        // Registered here and unregistered in onDetachedFromWindow; both must stay paired.
        r.a.a.c.b().k(this);
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.hc);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // half the screen height plus three times 24dp
        layoutParams.height = AppUtils.getScreenHeight() / 2 + AppUtils.dpToPx(24.0F) * 3;
        BottomSheetBehavior bottomSheetBehavior  = BottomSheetBehavior.G(bottomSheet);
        // The peek height matches the sheet height, so the sheet opens at full size. On a 1920px
        // screen at 3x density this is 960 + 216 = 1176px.
        bottomSheetBehavior.K(AppUtils.getScreenHeight() / 2 + AppUtils.dpToPx(24.0F) * 3);
        queueView = (SwipeRecyclerView) findViewById(R.id.v7);
        LinearLayoutManager manager = new CustomLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        queueView.setLayoutManager(manager);
        queueView.setHasFixedSize(true);
        queueView.setLongPressDragEnabled(true);
        queueView.setOnItemMoveListener(new g.i0.a.m.c() {
        });
        queueView.setOnItemStateChangedListener(new g.i0.a.m.e_2() {
            @Override
            public void a(RecyclerView.ViewHolder vh, int actionState) {
                SongRecyclerAdapter.SongViewHolder holder = (SongRecyclerAdapter.SongViewHolder) vh;
                // Action state 2 is the drag state, and the row is tinted while dragging. State 0
                // is idle, which restores a transparent background.
                if (actionState == 2){
                    holder.sideView.setBackgroundColor(a_2.b(adapter.context, R.color.aw));
                }

                if (actionState == 0){

                    holder.sideView.setBackgroundColor(0);
                }

            }
        });

        adapter = new SongRecyclerAdapter(context, (Activity) context, queueView);
        List<SongInfo> songs = g.z.b.e_2.d().n();
        // The queue may be null; the dialog then shows an empty list.
        if (songs != null) {
            adapter.items.addAll(songs);
            adapter.notifyDataSetChanged();
        }
        queueView.setAdapter(adapter);
        adapter.onItemClickListener = new BaseSongAdapter.OnItemClickListener() {
        };

        // Relies on SongInfo equality; a song not in the queue gives -1 and no scroll.
        int currentIndex = adapter.getItems().indexOf(currentSong);
        if (currentIndex >= 0){
            queueView.scrollToPosition(currentIndex);
        }
        // The current song is highlighted only while playback is running.
        if (g.z.b.e_2.d().isPlaying()){
            adapter.playingSongId = currentSong.b;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread because it touches the adapter.
     */
    @r.a.a.m_2(threadMode = ThreadMode.MAIN)
    public void updateUI(SongRef songRef) {
        // Events arriving after the dialog is hidden are ignored.
        if (isShowing() && adapter != null) {
            adapter.playingSongId = songRef.songId;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        r.a.a.c.b().n(this);
    }
}
