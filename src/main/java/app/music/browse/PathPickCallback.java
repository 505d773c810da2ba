/*
 * Handles a folder chosen in a file chooser dialog for a PlaylistView. A readable and writable
 * choice is saved and shown; any other choice gets a toast.
 */
package app.music.browse;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.obsez.android.lib.filechooser.ChooserDialog;

import app.StringDecoder;
import app.storage.AppUtils;
import app.storage.PrefsManager;
import app.storage.TextFileWriter;
import app.databinding.ListFabBinding;

import java.io.File;

public class PathPickCallback implements ChooserDialog.Result {
    public final PlaylistView fragment;

    public PathPickCallback(PlaylistView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoosePath(String tag, File path) {
        if (path.canRead() && path.canWrite()) {
            common.thread.ThreadUtils.getWorkerHandler().post(new TextFileWriter(tag));
            // The chosen path string is stored in preferences under a key decoded at run time.
            PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("Vl0PDQocBQEnVlsK"), tag);
            ((ListFabBinding)fragment.binding).emptyText.setText(tag);
        } else {
            // Shown when the folder lacks read or write permission.
            AppUtils.showLongToastRes(R.string.b7);
        }
    }
}
