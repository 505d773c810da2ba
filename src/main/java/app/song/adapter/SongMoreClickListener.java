/*
 * Opens the default song menu for one song of a SongCommonAdapter, anchored at the clicked view,
 * with the adapter's stored activity as its host.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class SongMoreClickListener implements View.OnClickListener {

    public final SongInfo song;
    public final SongCommonAdapter adapter;

    public SongMoreClickListener(SongCommonAdapter adapter, SongInfo song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        Activity activity = adapter.activity;
        AppUtils.showSongMenuDefault(activity, v, song);
    }
}
