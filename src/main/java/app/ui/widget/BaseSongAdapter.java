package app.ui.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.QueueDialog;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSongAdapter<TData, TViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<TViewHolder> {

    public final Context context;
    public List<TData> items = new ArrayList<>();
    public OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    public BaseSongAdapter(Context context) {
        this.context = context.getApplicationContext();
        LayoutInflater.from(context);
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void handleItemClick(int position, View view) {
        if (listener != null) {
            if (position < items.size()) {
                QueueDialog.PlaylistItemClickListener playlistListener = (QueueDialog.PlaylistItemClickListener) listener;
                QueueDialog adapter = playlistListener.outer;
                try {
                    SongInfo song = adapter.adapter.getSong(position);
                    media.player.PlayerManager.getInstance().playSong(song);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("Adapter", "pos_error");
            }
        }
    }

    public List<TData> getItems() {
        return items != null ? items : null;
    }

}
