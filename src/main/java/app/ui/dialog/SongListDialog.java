/*
 * Bottom-sheet list of GMusicYTActivity's static playlist. Each row wires listeners for its menu,
 * its remove button and, through PlaySongListener, playing the song. The song passed in is fixed
 * when the dialog is built: its row gets a different title colour and the list scrolls to it.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.cyrilia.gamemp3.utils.WrapContentLinearLayoutManager;
import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SongListDialog extends BottomSheetDialog {
    public RecyclerView recyclerView;

    public SongListDialog(Context context, SongInfo currentSong, GMusicYTActivity playerActivityHandler) {
        super(context, R.style.hj);
        setContentView(R.layout.gh);
        recyclerView = (RecyclerView) findViewById(R.id.v7);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(App.appContext));
        recyclerView.setHasFixedSize(true);
        // The adapter is given the static playlist; RemoveSongListener below edits that list and
        // then notifies this adapter.
        recyclerView.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter(context, R.layout.gm, GMusicYTActivity.playlist) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object item, int position) {

                SongInfo song = (SongInfo) item;
                // A cover URL is used when present; otherwise album art is loaded from albumId
                // parsed to a long, with the same placeholder either way.
                if (!TextUtils.isEmpty(song.songCover)){
                    AppUtils.loadImageInto(song.songCover, (ImageView) holder.findView(R.id.rj),R.drawable.fj);
                }else {
                    AppUtils.loadAlbumArtInto(AppUtils.parseLongSafe(song.albumId), (ImageView) holder.findView(R.id.rj),R.drawable.fj);
                }

                // Rows are compared by songId, so the highlight stays on the song given at
                // construction even after playback moves on.
                if (currentSong.songId.equals(song.songId)) {
                    ((TextView) holder.findView(R.id.title)).setTextColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bl));
                } else {
                    ((TextView) holder.findView(R.id.title)).setTextColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.is));
                }
                holder.findView(R.id.q6).setOnClickListener(new SongMenuListener(context, song));
                ((TextView) holder.findView(R.id.title)).setText(song.songName);
                ((TextView) holder.findView(R.id.dx)).setText(song.artist);
                holder.findView(R.id.v8).setVisibility(View.VISIBLE);
                // Inside the anonymous class, this is the adapter, so the remove listener
                // refreshes this list directly.
                holder.findView(R.id.v8).setOnClickListener(new RemoveSongListener(this,song));

                holder.itemView.setOnClickListener(new PlaySongListener(SongListDialog.this, playerActivityHandler, song));
            }
        });
        try {
            // indexOf returns -1 when the current song is absent; any exception while scrolling is
            // only logged, so the dialog still finishes building.
            int index = GMusicYTActivity.playlist.indexOf(currentSong);
            recyclerView.scrollToPosition(index);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
}
