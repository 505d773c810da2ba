/*
 * A base fragment that keeps a loader id and its callbacks for subclasses to hand to
 * LoaderManager, plus a base type for those callbacks.
 */
package app.music.browse;

import app.ui.base.PresenterViewFragment;

public abstract class BaseLoaderFragment extends PresenterViewFragment {
    public int loaderId;

    public androidx.loader.app.LoaderManager.LoaderCallbacks loaderCallbacks;
    public abstract class DataLoaderCallbacks<D> implements androidx.loader.app.LoaderManager.LoaderCallbacks<D> {
    }
}
