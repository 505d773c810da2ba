package app.music.browse;

import android.os.Environment;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.util.Objects;

public final class StorageDownloadClickListener implements View.OnClickListener {
    public final PlaylistView binding;

    public StorageDownloadClickListener(PlaylistView playlistView) {
        this.binding = playlistView;
    }

    @Override
    public final void onClick(View view) {
        PlaylistView listView = this.binding;
        Objects.requireNonNull(listView);
        try {
            if (common.util.MusicUtils.checkPermission(listView.host, 102)) {
                ChooserDialog fileChooser = new ChooserDialog(listView.host);
                fileChooser.p = R.string.b8;
                fileChooser.q = R.string.m1;
                fileChooser.r = R.string.b0;
                fileChooser.withFilter(true, false);
                fileChooser.withStartFile(Environment.getExternalStorageDirectory().getPath());
                fileChooser.m = new PathPickCallback(listView);
                fileChooser.build();
                fileChooser.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
