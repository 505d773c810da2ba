package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.EqualizerActivity;
import com.cyrilia.gamemp3.ui.activitys.GDriveModeActivity;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.ui.dialog.ChooseListDialogFragment;
import app.ui.dialog.SpeedDialog;

/**
 * Handles the player screen's overflow menu. Every item acts at once on the calling thread, and
 * the method returns false for all of them.
 */
public class PlayerMoreMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Activity activity;
    public final SongInfo songInfo;


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.bw:
            {

                Intent i = new Intent(App.appContext, GDriveModeActivity.class);
                // The start goes through the application context, not an activity, so Android
                // requires FLAG_ACTIVITY_NEW_TASK or the start throws.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.appContext.startActivity(i);

            }
            break;
            case R.id.bx:

                EqualizerActivity.start(activity);
                break;
            case R.id.cd:
                // Saving happens only when checkPermission returns true for 102.
                if (!common.util.MusicUtils.checkPermission(activity, 102)) {
                    break;
                } else {
                    AppUtils.saveMediaFile(App.appContext, songInfo.c, songInfo.songName);

                }

                break;
            case R.id.ci://share
                AppUtils.shareSong(this.songInfo, this.activity);
                break;
            case R.id.c7://add to playlist

                // The cast requires the host activity to be a SupportActivity, or it throws
                // ClassCastException.
                ChooseListDialogFragment.newInstance(this.songInfo)
                        .show(((me.yokeyword.fragmentation.SupportActivity) activity).getSupportFragmentManager(), StringDecoder.decode(""));

                break;
            case R.id.c9://speed
                // Any error from the speed dialog is printed and dropped, so the click never
                // throws.
                try {
                    SpeedDialog.showSpeedDialog(activity);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;

        }
        return false;
    }

    public PlayerMoreMenuListener(Activity activity, SongInfo songInfo) {
        this.activity = activity;
        this.songInfo = songInfo;

    }
}
