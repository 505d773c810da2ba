/*
 * Plays one ContentInfo when its list row is clicked by passing it to the hosting
 * CMainMusicActivity, which is reached through the adapter's outer MusicListFragment.
 */
package app.music.browse;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

import app.model.ContentInfo;

public final class MusicClickListener implements View.OnClickListener {
    public final MusicListFragment.SongAdapter holder;
    public final ContentInfo song;

    public MusicClickListener(MusicListFragment.SongAdapter songAdapter, ContentInfo contentInfo) {
        this.holder = songAdapter;
        this.song = contentInfo;
    }

    @Override
    public final void onClick(View view) {
        MusicListFragment.SongAdapter songAdapter = this.holder;
        ContentInfo contentInfo = this.song;
        // The cast fails with ClassCastException if the host is another activity, and
        // getActivity() is null once the fragment is detached. Both are caught and printed, so the
        // click is then ignored.
        try {
            ((CMainMusicActivity) songAdapter.outer.getActivity()).playMusic(contentInfo);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
