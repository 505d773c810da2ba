/*
 * Bottom-sheet view of the player's play queue, with long-press drag to reorder it. The
 * constructor copies PlayerManager's playlist into the adapter, so row positions match queue
 * positions, and each drag swaps both lists together to keep that match. The dialog registers on
 * EventBus when it is built and unregisters when it is detached; in between, SongRef events move
 * the playing-row highlight. PlaylistItemClickListener handles row taps.
 */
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.content.ContextCompat;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class QueueDialog extends BottomSheetDialog {
    public static final String TAG = QueueDialog.class.getSimpleName();
    public SwipeRecyclerView queueView;
    public SongRecyclerAdapter adapter;

    public QueueDialog(Context context, SongInfo currentSong) {
        super(context, R.style.hj);
        setContentView(R.layout.gh);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.hc);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // half the screen height plus three times 24dp
        layoutParams.height = AppUtils.getScreenHeight() / 2 + AppUtils.dpToPx(24.0F) * 3;
        BottomSheetBehavior bottomSheetBehavior  = BottomSheetBehavior.from(bottomSheet);
        // The peek height equals the container height, so the sheet opens showing the whole
        // container.
        bottomSheetBehavior.setPeekHeight(AppUtils.getScreenHeight() / 2 + AppUtils.dpToPx(24.0F) * 3);
        queueView = (SwipeRecyclerView) findViewById(R.id.v7);
        LinearLayoutManager manager = new CustomLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        queueView.setLayoutManager(manager);
        queueView.setHasFixedSize(true);
        queueView.setLongPressDragEnabled(true);
        queueView.setOnItemMoveListener(new com.yanzhenjie.recyclerview.touch.OnItemMoveListener() {
            // A dragged row moves its song in the player's queue too, which plays in the order shown.
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int from = srcHolder.getAdapterPosition();
                int to = targetHolder.getAdapterPosition();
                // Both lists are swapped at the same two positions to keep them index-aligned; a
                // move from 2 to 3 exchanges entries 2 and 3 in each list before the row animates.
                java.util.Collections.swap(adapter.items, from, to);
                java.util.Collections.swap(media.player.PlayerManager.getInstance().getPlayList(), from, to);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
        queueView.setOnItemStateChangedListener(new com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder vh, int actionState) {
                SongRecyclerAdapter.SongViewHolder holder = (SongRecyclerAdapter.SongViewHolder) vh;
                // State 2 is the touch helper's drag state and tints the dragged row's side strip;
                // state 0, idle after release, clears it back to colour 0.
                if (actionState == 2){
                    holder.sideView.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.aw));
                }

                if (actionState == 0){

                    holder.sideView.setBackgroundColor(0);
                }

            }
        });

        // The context must be an Activity, since it is cast here.
        adapter = new SongRecyclerAdapter(context, (Activity) context, queueView);
        List<SongInfo> songs = media.player.PlayerManager.getInstance().getPlayList();
        // A null playlist leaves the queue empty.
        if (songs != null) {
            adapter.items.addAll(songs);
            adapter.notifyDataSetChanged();
        }
        queueView.setAdapter(adapter);
        adapter.listener = new PlaylistItemClickListener(this);

        // indexOf relies on SongInfo equality; -1 means the current song is not queued, and no
        // scroll happens.
        int currentIndex = adapter.getItems().indexOf(currentSong);
        if (currentIndex >= 0){
            queueView.scrollToPosition(currentIndex);
        }
        // The current song is marked only while the player is playing; otherwise no row starts
        // highlighted.
        if (media.player.PlayerManager.getInstance().isPlaying()){
            adapter.playingSongId = currentSong.songId;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread so the adapter can be changed there; events are ignored while
     * the dialog is hidden or before the adapter exists.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(SongRef songRef) {
        if (isShowing() && adapter != null) {
            adapter.playingSongId = songRef.songId;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in the constructor, so EventBus drops its reference to the
        // dialog.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * The queue's row listener: BaseSongAdapter.handleItemClick plays the tapped row's song.
     */
    public static class PlaylistItemClickListener implements BaseSongAdapter.OnItemClickListener {
        /**
         * The dialog this listener belongs to.
         */
        public final QueueDialog outer;

        public PlaylistItemClickListener(QueueDialog outer) {
            this.outer = outer;
        }
    }
}
