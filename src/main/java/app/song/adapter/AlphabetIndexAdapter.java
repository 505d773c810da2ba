/*
 * Binds SongInfo rows into a RecyclerView list and gives a fast-scroll index first-letter sections
 * into that list. convert picks a cover source and fills in the title and artist. It shows the
 * equalizer on the row whose songId matches playingSongId, and wires a play click on the row and a
 * menu click on the q6 view. getSections rebuilds both the letter list and sectionPositions from
 * b_3, so it must run before getPositionForSection can return anything other than 0.
 */
package app.song.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import app.storage.AppUtils;
import app.storage.TipRotator;

import java.util.ArrayList;
import java.util.List;

public class AlphabetIndexAdapter extends com.zhy.adapter.recyclerview.CommonAdapter implements SectionIndexer {

    public AlphabetIndexAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    /**
     * Id of the song shown as playing, compared with each bound song's songId; rows change only
     * when they are bound again after this is set.
     */
    public String playingSongId;

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {
        SongInfo song = (SongInfo) item;
        String songImage;
        // When song.c() is true and albumId is set, the cover comes from an album URI built from
        // albumId parsed as a long. Both other paths use songCover, or a string from
        // TipRotator.nextTip() when songCover is empty.
        if (song.c()) {
            if (!TextUtils.isEmpty(song.albumId)) {
                com.bumptech.glide.Glide.with(App.appContext).load(AppUtils.buildAlbumUri(AppUtils.parseLongSafe(song.albumId))).centerCrop()
                        .placeholder(R.drawable.fj).error(R.drawable.fj).into((ImageView) holder.findView(R.id.nc));
            } else {
                if (TextUtils.isEmpty(song.songCover)) {
                    songImage = TipRotator.nextTip();
                } else {
                    songImage = song.songCover;
                }
                AppUtils.loadImageInto(songImage, (ImageView) holder.findView(R.id.nc), R.drawable.fj);
            }
        } else {
            if (TextUtils.isEmpty(song.songCover)) {
                songImage = TipRotator.nextTip();
            } else {
                songImage = song.songCover;
            }
            AppUtils.loadImageInto(songImage, (ImageView) holder.findView(R.id.nc), R.drawable.fj);
        }
        ((TextView) holder.findView(R.id.title)).setText(song.songName);
        ((TextView) holder.findView(R.id.dx)).setText(song.artist);
        EqualizerView equalizerView = (EqualizerView) holder.findView(R.id.ix);
        // equals is called on the song's id, so a null playingSongId simply matches no row.
        if (song.songId.equals(playingSongId)) {
            equalizerView.setVisibility(View.VISIBLE);
            equalizerView.animateBars();
        } else {
            // Bars are stopped only if they are animating, then hidden, so a recycled row that was
            // playing stops its animation.
            if (equalizerView.animating) {
                equalizerView.stopBars();
            }
            equalizerView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new SongPlayClickListener(this, song));
        holder.findView(R.id.q6).setVisibility(View.VISIBLE);
        holder.findView(R.id.q6).setOnClickListener(new SongMenuClickListener(this, song));
    }

    /**
     * Adapter position of the first item of each section, in the same order as the array from
     * getSections; null until getSections has run with b_3 set.
     */
    public ArrayList<Integer> sectionPositions;

    @Override
    public Object[] getSections() {
        // Each new uppercased first character of songName opens a section at the index where it
        // first appears. For "apple", "Avocado", "beet" this gives sections A and B at positions 0
        // and 2. A later item with a letter already seen joins that earlier section. An empty
        // songName throws inside the loop, and the catch keeps the sections gathered up to that
        // point.
        ArrayList<String> sectionList = new ArrayList<>(26);
        try {
            if (b_3 != null) {
                sectionPositions = new ArrayList<>(26);
                int size = b_3.size();
                for (int i = 0; i < size; i++) {
                    String title = ((SongInfo) b_3.get(i)).songName;
                    title = String.valueOf(title.charAt(0)).toUpperCase();
                    if (!sectionList.contains(title)) {
                        sectionList.add(title);
                        sectionPositions.add(i);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return sectionList.toArray(new String[sectionList.size()]);
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns 0 while sectionPositions is null; a section index beyond the list throws from
        // ArrayList.get.
        return sectionPositions != null ? sectionPositions.get(section) : 0;
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position reports section 0.
        return 0;
    }
}
