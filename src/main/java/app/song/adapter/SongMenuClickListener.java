/*
 * Opens the default song menu for one song of an AlphabetIndexAdapter, anchored at the clicked
 * view. The adapter's d is cast to Activity, and the cast throws if d is not an Activity.
 */
package app.song.adapter;

import android.app.Activity;
import android.view.View;

import com.lzx.starrysky.SongInfo;

import app.storage.AppUtils;

public class SongMenuClickListener implements View.OnClickListener {

    public final SongInfo song;
    public final AlphabetIndexAdapter adapter;
    public SongMenuClickListener(AlphabetIndexAdapter adapter, SongInfo song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) adapter.d;
        AppUtils.showSongMenuDefault(activity, v, song);
    }
}
