/*
 * Binds SongInfo rows into a RecyclerView hosted by an Activity. It loads the cover from
 * songCover, sets the title and artist, and shows an animated equalizer only on the row whose
 * songId matches playingSongId. A row click opens SongOptionsDialog through
 * SongDetailClickListener, and the q6 view opens the song menu through SongMoreClickListener; both
 * listeners rely on the stored activity.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import app.storage.AppUtils;

import java.util.List;

public class SongCommonAdapter extends com.zhy.adapter.recyclerview.CommonAdapter {
    public Activity activity;

    public SongCommonAdapter(Activity context, int layoutId, List<SongInfo> list) {
        super(context, layoutId, list);
        this.activity = context;
    }

    /**
     * Must be set, and the list refreshed, for the equalizer to move; null matches no row.
     */
    public String playingSongId;

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
        SongInfo song = (SongInfo) item;
        // Unlike AlphabetIndexAdapter, songCover is passed on even when empty, with fj as the
        // drawable argument to loadImageInto.
        AppUtils.loadImageInto(song.songCover, (ImageView) holder.findView(R.id.nc), R.drawable.fj);
        ((TextView) holder.findView(R.id.title)).setText(song.songName);
        ((TextView) holder.findView(R.id.dx)).setText(song.artist);
        holder.itemView.setOnClickListener(new SongDetailClickListener(this, song));
        holder.findView(R.id.q6).setOnClickListener(new SongMoreClickListener(this, song));
        EqualizerView equalizerView = (EqualizerView) holder.findView(R.id.ix);
        if (song.songId.equals(playingSongId)) {
            equalizerView.setVisibility(View.VISIBLE);
            equalizerView.animateBars();
        } else {
            // The equalizer is stopped only if animating is set, then hidden, so recycled rows stop
            // animating.
            if (equalizerView.animating) {
                equalizerView.stopBars();
            }
            equalizerView.setVisibility(View.GONE);
        }
    }

}
