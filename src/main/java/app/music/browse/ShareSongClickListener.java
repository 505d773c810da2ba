package app.music.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.StringDecoder;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import java.io.File;

public final class ShareSongClickListener implements View.OnClickListener {
    public final PlaylistView.PlaylistItem owner;
    public final SongInfo song;

    public ShareSongClickListener(PlaylistView.PlaylistItem playlistItem, SongInfo song) {
        this.owner = playlistItem;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        PlaylistView.PlaylistItem item = this.owner;
        SongInfo song = this.song;
        me.yokeyword.fragmentation.SupportFragment host = item.host;
        Activity activity = host.host;
        if (song.c() && common.util.MusicUtils.hasStartPermission(activity)) {
            try {
                Intent shareIntent = new Intent(StringDecoder.decode(""));
                shareIntent.putExtra(StringDecoder.decode(""), FileProvider.getUriForFile(App.appContext, App.appContext.getPackageName() + StringDecoder.decode(""), new File(song.c)));
                shareIntent.setType(StringDecoder.decode(""));
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.a_)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
