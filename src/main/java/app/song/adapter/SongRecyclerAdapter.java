/*
 * Shows SongInfo items from BaseSongAdapter's items in a SwipeRecyclerView that supports dragging.
 * onCreateViewHolder inflates layoutId into a SongViewHolder, which caches the row's child views.
 * onBindViewHolder fills those views from getSong, hides the hv view when song.c() is true and
 * shows the equalizer only for playingSongId. Row and n2 clicks go to handleItemClick with the
 * adapter position, and touching the ic view starts a drag on the shared recyclerView.
 */
package app.song.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import app.storage.AppUtils;
import app.ui.widget.BaseSongAdapter;

import java.util.List;

public class SongRecyclerAdapter extends BaseSongAdapter<SongInfo, RecyclerView.ViewHolder> {


    public SwipeRecyclerView recyclerView;
    public Activity activity;
    /**
     * Read only in onCreateViewHolder, so a change affects only view holders created after it.
     */
    public int layoutId = R.layout.gl;
    public SongRecyclerAdapter(Context context, Activity activity, SwipeRecyclerView recyclerView) {
        super(context);
        this.activity = activity;
        this.recyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null or empty list and for any position outside 0 to size minus 1; with 3
     * items, positions 0 to 2 return songs and position 3 returns null.
     */
    public SongInfo getSong(int position) {
        if (items == null || items.size() < 0 || items.size() == 0 || position >= items.size() || position < 0)
            return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public String playingSongId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        final SongInfo song = getSong(position);
        AppUtils.loadImageInto(song.songCover, songViewHolder.cover, R.drawable.fj);
        // A new listener is created on every bind, so a recycled row always acts on the song it
        // now shows.
        songViewHolder.moreButton.setOnClickListener(new SongMoreClick(this, song));
        songViewHolder.title.setText(song.songName);

        songViewHolder.artist.setText(song.artist);

        // When song.c() is true the hv view is hidden and keeps whatever listener it had;
        // otherwise it is shown with a SongDownloadClick for this song.
        if (song.c()) {
            songViewHolder.actionView.setVisibility(View.GONE);
        } else {
            songViewHolder.actionView.setVisibility(View.VISIBLE);
            songViewHolder.actionView.setOnClickListener(new SongDownloadClick(this, song));
        }
        EqualizerView equalizerView = songViewHolder.equalizer;
        if (song.songId.equals(playingSongId)) {
            equalizerView.setVisibility(View.VISIBLE);
            equalizerView.animateBars();
        } else {
            // Bars are stopped before hiding so a recycled view that was playing does not keep
            // animating.
            if (equalizerView.animating) {
                equalizerView.stopBars();
            }
            equalizerView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views once and serves as both click and touch listener for them; the
     * ic view is made visible and acts as the drag handle.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        public ImageView cover;
        public TextView title;
        public TextView artist;
        public ImageButton moreButton;
        public EqualizerView equalizer;
        public View sideView;
        public View actionView;

        public SongViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.nc);
            view.findViewById(R.id.n2).setOnClickListener(this);
            view.setOnClickListener(this);
            title = view.findViewById(R.id.title);
            artist = view.findViewById(R.id.dx);
            moreButton = view.findViewById(R.id.q6);
            equalizer = view.findViewById(R.id.ix);
            sideView = view.findViewById(R.id.om);
            actionView = view.findViewById(R.id.hv);
            view.findViewById(R.id.ic).setOnTouchListener(this);
            view.findViewById(R.id.ic).setVisibility(View.VISIBLE);
        }

        public void onClick(View view) {
            try {
                // getAdapterPosition can be NO_POSITION (-1) while a layout is pending; any
                // exception from handleItemClick is printed rather than thrown.
                int pos = getAdapterPosition();
                handleItemClick(pos, view);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_DOWN starts the drag, and returning false leaves the event to the other
            // handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                recyclerView.startDrag(this);
            }
            return false;
        }
    }
}
