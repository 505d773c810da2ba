package app.storage;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.chart.SongCacheHelper;
import app.model2.SongListRefreshEvent;
import app.ui.dialog.ChooseListDialogFragment;
import me.yokeyword.fragmentation.SupportActivity;
import common.thread.ThreadUtils;
import common.util.MusicUtils;
import media.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Popup menu for a song row. Items that touch storage or the network put their work in task, which
 * runs on a background thread after the switch. The other items run inline on the calling thread.
 */
public class PlaylistSongMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final Activity activity;
    public final SongInfo songInfo;
    public final String sourceTag;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays null for items handled inline. At most one task runs per click.
        Runnable task = null;
        switch (item.getItemId()) {
            case R.id.bd:
                task = new Runnable() {
                    @Override
                    public void run() {
                        MusicUtils.saveSong(songInfo);
                        AppUtils.showToast(StringDecoder.decode(""));
                    }
                };
                break;
            case R.id.br:
                AppUtils.shareSong(songInfo.c, activity, songInfo.songId);
                break;
            case R.id.bt: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                String content = songInfo.c;
                builder.content(content);
                builder.h(R.string.bw);
                builder.A = true;
                builder.onPositive = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        try {
                            ClipboardManager cm = (ClipboardManager) App.appContext.getSystemService(StringDecoder.decode(""));
                            ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), songInfo.c);

                            // getSystemService can return null. Then nothing is copied and no
                            // toast shows.
                            if (cm != null) {
                                cm.setPrimaryClip(clipData);
                                AppUtils.showToastRes(R.string.bv);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The dialog is skipped only when the activity both lacks focus and is finishing.
                // Showing a dialog on a finishing activity's window can throw.
                if (!activity.hasWindowFocus() && activity.isFinishing()) {
                    break;
                }
                builder.show();
                break;
            }
            case R.id.bf:
                ChooseListDialogFragment.newInstance(songInfo).show(((SupportActivity) activity).getSupportFragmentManager(), StringDecoder.decode(""));
                break;
            case R.id.bs:
                task = new Runnable() {
                    @Override
                    public void run() {
                        MusicUtils.deleteSongRecord(songInfo.songId);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SongListRefreshEvent());
                    }
                };

                break;
            case R.id.ci:
                AppUtils.shareSong(songInfo, activity);
                break;
            case R.id.cc:
                try {
                    AppUtils.showSongDetails(activity, songInfo);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cg:
                // The ringtone is set only when checkPermission returns true for 103. The toast
                // then shows whatever setAsRingtone did.
                if (MusicUtils.checkPermission(activity, 103)) {
                    AppUtils.setAsRingtone(activity, songInfo.c, songInfo.songName);
                    AppUtils.showToast(StringDecoder.decode(""));
                }
                break;
            case R.id.bv:
                // With g_4 present, the song is cached at once. Otherwise SongUrlResolver.resolve
                // runs first on a background thread, and caching follows only when it returns
                // true.
                if (!TextUtils.isEmpty(songInfo.g_4)) {
                    SongCacheHelper.cacheSong(songInfo);
                    MusicUtils.onSongReady(songInfo.songName, songInfo.sourceType);
                } else {
                    task = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (SongUrlResolver.resolve(songInfo, true)) {
                                    SongCacheHelper.cacheSong(songInfo);
                                    MusicUtils.onSongReady(songInfo.songName, songInfo.sourceType);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                                AppUtils.showShortToastRes(R.string.nh);
                            }
                        }
                    };
                }
                break;
            case R.id.ca:
                task = new Runnable() {
                    @Override
                    public void run() {
                        // Removal happens only for a song that is present, so a missing id is a
                        // no-op.
                        if (MusicUtils.hasSong(songInfo.songId)) {
                            MusicUtils.removeSong(songInfo.songId);
                        }
                    }
                };

                break;
            case R.id.cf:
                // Any exception in this block skips the toast and is discarded.
                try {

                    // Works on a copy, so the list PlayerManager returned is untouched until
                    // setPlayList.
                    List<SongInfo> music = new ArrayList<SongInfo>();
                    List<SongInfo> models = PlayerManager.getInstance().getPlayList();
                    int pos = PlayerManager.getInstance().getCurrentIndex();
                    music.addAll(models);
                    // With zero or one song queued, the song is simply appended instead of
                    // rebuilding the queue.
                    if (music.size() <= 1) {
                        PlayerManager.getInstance().addSong(songInfo);
                    } else {
                        // Inserts right after the current song. For example, pos 2 in a queue of 5
                        // puts it at index 3. A pos of 0 or below puts it at index 1.
                        if (pos > 0) {

                            music.add(pos + 1, songInfo);
                        } else {
                            music.add(1, songInfo);
                        }
                        PlayerManager.getInstance().setPlayList(music);
                    }
                    AppUtils.showToast(App.appContext.getString(R.string.af));
                } catch (Throwable e) {
                    e.getMessage();
                }
                break;

            case R.id.bg:

                // Appends to the end of the queue.
                PlayerManager.getInstance().addSong(songInfo);
                AppUtils.showToast(App.appContext.getString(R.string.ae));
                break;

        }
        if (task != null) {
            ThreadUtils.runInBackground(task);
        }
        return false;
    }

    public PlaylistSongMenuListener(Activity activity, SongInfo songInfo, String sourceTag) {
        this.activity = activity;
        this.songInfo = songInfo;
        this.sourceTag = sourceTag;
    }
}
