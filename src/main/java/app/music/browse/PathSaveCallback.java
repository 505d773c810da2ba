/*
 * When a readable and writable folder is chosen, runs a FolderScanSource for it on the io
 * scheduler through the view's LocalSongManager presenter. The result goes to a PlaylistRefresher
 * on the main thread; any other choice does nothing.
 */
package app.music.browse;

import com.obsez.android.lib.filechooser.ChooserDialog;

import java.io.File;

import app.search.FolderScanSource;
import app.search.LocalSongManager;
import app.search.PlaylistRefresher;

public class PathSaveCallback implements ChooserDialog.Result {
    public final PlaylistView fragment;

    public PathSaveCallback(PlaylistView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoosePath(String tag, File path) {
        if (path.canRead() && path.canWrite()) {
            LocalSongManager manager = (LocalSongManager) fragment.getPresenter();
            FolderScanSource source = new FolderScanSource(manager, tag);
            // The subscription is stored in manager.disposable, replacing whatever that field
            // held.
            manager.disposable = io.reactivex.Observable.create(source)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PlaylistRefresher(manager));
        }
    }
}
