/*
 * Click handler that closes the song options dialog, then starts GMusicYTActivity with the
 * dialog's activity, video id and title at position zero.
 */
package app.ui.dialog;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.GMusicYTActivity;

public final class PlayYoutubeClickListener implements View.OnClickListener {

    public final SongOptionsDialog dialog;

    public PlayYoutubeClickListener(SongOptionsDialog songOptionsDialog) {
        this.dialog = songOptionsDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Exceptions from either step are printed and swallowed.
            dialog.dismiss();
            GMusicYTActivity.start(dialog.activity, dialog.videoId, dialog.title, 0L);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
