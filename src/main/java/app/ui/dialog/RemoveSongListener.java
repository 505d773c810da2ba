/*
 * Removes one song from GMusicYTActivity's static playlist and refreshes the adapter, which in
 * SongListDialog is built on that same list; removal matches by equals, and any failure is only
 * logged.
 */
package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;
import com.lzx.starrysky.SongInfo;

import com.zhy.adapter.recyclerview.CommonAdapter;

public class RemoveSongListener implements View.OnClickListener {
    public final CommonAdapter holder;
    public final SongInfo song;

    @Override
    public void onClick(View v) {
        try {
            GMusicYTActivity.playlist.remove(song);
            holder.notifyDataSetChanged();
        } catch (Throwable throwable) {
            throwable.printStackTrace();

        }
    }

    public RemoveSongListener(CommonAdapter holder, SongInfo song) {
        this.holder = holder;
        this.song = song;
    }
}
