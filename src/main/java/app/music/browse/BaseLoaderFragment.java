package app.music.browse;

import app.ui.base.PresenterViewFragment;

public abstract class BaseLoaderFragment extends PresenterViewFragment {
    public int loaderId;

    /**
     * Set by subclasses in bindUI, and read in restoreState to start or restart the loader.
     */
    public e.r.a.a_2.a_3 loaderCallbacks;
    public abstract class DataLoaderCallbacks<D> implements e.r.a.a_2.a_3<D> {
    }
}
