/*
 * Plays one ContentInfo from the downloaded-songs list by handing it to the CMainMusicActivity
 * that hosts the adapter's outer DownloadedSongsFragment.
 */
package app.music.browse;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

import app.model.ContentInfo;

public final class SongSelectClickListener implements View.OnClickListener {
    public final DownloadedSongsFragment.SongAdapter holder;
    public final ContentInfo song;

    @Override
    public final void onClick(View view) {
        // No error is caught here. A host other than CMainMusicActivity throws ClassCastException,
        // and a detached fragment's null activity throws NullPointerException.
        DownloadedSongsFragment.SongAdapter songAdapter = this.holder;
        ContentInfo contentInfo = this.song;
        ((CMainMusicActivity) songAdapter.outer.getActivity()).playMusic(contentInfo);
    }

    public SongSelectClickListener(DownloadedSongsFragment.SongAdapter holder, ContentInfo song) {
        this.holder = holder;
        this.song = song;
    }

}
