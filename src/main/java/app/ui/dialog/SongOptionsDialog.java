/*
 * Bottom sheet of actions for one song: play, add to a list, get the song and, for one source
 * type, an extra video button. bindViews reads the song, an optional song list and a "from" value
 * from the arguments, fills the ad slot and wires each button. Most actions close the sheet before
 * acting. downloadOrAd is the get-song path. For that source type it opens AdSongPicker; if that
 * throws, or for other songs, it uses DownloadRunnable on a background thread.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.ads.AdManager;
import app.ads.EmptyVungleLoadCallback;
import app.ads.VungleHelper;
import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.storage.AppUtils;

import java.util.ArrayList;

public class SongOptionsDialog extends BaseBottomSheetFragment {
    public Activity activity;
    public SongInfo song;
    /**
     * Optional. When present, the play button starts this list at the song's position instead of
     * playing the song alone.
     */
    public ArrayList<SongInfo> songList;
    // The video shown by the `a31` button (PlayYoutubeClickListener): a song of the YouTube source
    // carries its video id as its song id.
    public String videoId;
    public String title;
    // Read (unused) by ResetPlayerClickListener.
    public static final int flagNone = 0;
    

    @Override
    public int getLayoutId() {
        return R.layout.bm;
    }

    @Override
    public void bindViews() {
        activity = getActivity();
        song = getArguments().getParcelable("song");
        songList = getArguments().getParcelableArrayList("songlist");
        getArguments().getInt("from");

        // A native ad cached by AdManager is used first. AdListHolder builds one only when none is
        // cached and PlayerSettings is active. With no ad, the container is set to GONE so it
        // takes no space.
        View adView = AdManager.takeNativeAdView();
        try {
            final FrameLayout container = (FrameLayout) contentView.findViewById(R.id.hu);
            if (adView == null) {
                if (PlayerSettings.getInstance().isActive()) {
                    adView = AdListHolder.create(getActivity());
                }
            }

            if (adView != null) {
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }

        } catch (Throwable t) {
            // Failures while filling the ad slot are only logged, so the action buttons below are
            // still wired.
            t.printStackTrace();
        }

        contentView.findViewById(R.id.kr).setOnClickListener(ResetPlayerClickListener.INSTANCE);
        TextView songTV = (TextView) contentView.findViewById(R.id.a1m);
        songTV.setText(song.songName);

        contentView.findViewById(R.id.i4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The sheet is closed first. Any throw from downloadOrAd is caught here and
                    // only logged.
                    dismiss();
                    downloadOrAd(SongOptionsDialog.this);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            }
        });

        if ("msv_ysmic_musdic".equals(song.sourceType)) {
            videoId = song.songId;
            title = song.songName;
            contentView.findViewById(R.id.a31).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.a31).setOnClickListener(new PlayYoutubeClickListener(this));
        } else {
            contentView.findViewById(R.id.a31).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.u6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();

                    if (songList != null && songList.size() > 0) {
                        // The song's position in songList, found by equals, becomes the start
                        // index passed to playMusic.
                        int nextPlay = songList.indexOf(song);
                        media.player.PlayerManager.getInstance().playMusic(songList, nextPlay);
                    } else {
                        media.player.PlayerManager.getInstance().playSong(song);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });

        contentView.findViewById(R.id.ud).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    // The song is handed to ChooseListDialogFragment, which is shown under the tag
                    // add_playlist.
                    ChooseListDialogFragment dialogFragment =
                            ChooseListDialogFragment.newInstance(
                                    song
                            );
                    dialogFragment.show(getActivity().getSupportFragmentManager(), "add_playlist");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows a toast when the MusicUtils.hasPermission check fails. When the song is null, nothing happens.
     */
    public static void downloadOrAd(final SongOptionsDialog dialog) {
        if (!common.util.MusicUtils.hasPermission(App.appContext)) {
            AppUtils.showLongToastRes(R.string.cv);
        } else {
            if (dialog.song != null) {
                // For this source type the picker dialog takes over, and the return keeps
                // DownloadRunnable from running. If building or showing the picker throws, control
                // falls through to the plain path below.
                if ("msv_ysmic_musdic".equals(dialog.song.sourceType)) {
                    try {
                        new AdSongPicker(dialog.getActivity(), dialog.song).showDialog();
                        return;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }

                {
                    // A Vungle native placement is loaded with a callback that does nothing,
                    // before the download work starts.
                    EmptyVungleLoadCallback r = new EmptyVungleLoadCallback();
                    VungleHelper.loadAd(VungleHelper.nativePlacementId, r);
                }

                // DownloadRunnable is started on a background thread. A null song skips it
                // entirely.
                common.thread.ThreadUtils.runInBackground(new DownloadRunnable(dialog));
            }
        }
    }


}
