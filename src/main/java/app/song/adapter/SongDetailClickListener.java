/*
 * Opens SongOptionsDialog for a tapped song, passing the song, a from value of 1 and the adapter's
 * b_3 list in the arguments bundle. The dialog is shown only when no fragment tagged with the
 * dialog's class name is attached, so repeated taps do not stack copies.
 */
package app.song.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.ui.dialog.SongOptionsDialog;

import java.util.ArrayList;

public class SongDetailClickListener implements View.OnClickListener {

    public final SongInfo song;
    public final SongCommonAdapter adapter;

    public SongDetailClickListener(SongCommonAdapter adapter, SongInfo song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        // The cast requires b_3 to be an ArrayList of SongInfo, the type putParcelableArrayList
        // takes.
        ArrayList<SongInfo> songList = (ArrayList<SongInfo>) adapter.b_3;
        SongInfo song = this.song;
        SongOptionsDialog dialog = new SongOptionsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("song", song);
        bundle.putInt("from", 1);
        bundle.putParcelableArrayList("songlist", songList);
        dialog.setArguments(bundle);
        // adapter.activity must be an AppCompatActivity; otherwise the cast throws here, outside
        // the try block.
        FragmentManager fm = ((androidx.appcompat.app.AppCompatActivity) adapter.activity).getSupportFragmentManager();
        try {
            if (fm.findFragmentByTag(SongOptionsDialog.class.getName()) == null) {
                dialog.show(fm, SongOptionsDialog.class.getName());
                // Glide's memory cache is cleared only when a dialog was actually shown.
                com.bumptech.glide.Glide.get(App.appContext).clearMemory();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
