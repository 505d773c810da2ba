package app.music.browse;

import java.util.concurrent.Callable;

/**
 * The song query MusicListFragment runs on the activity's thread pool; ShuffleTask reaches the
 * fragment's adapter through it.
 */
public abstract class ListAdapterHolder implements Callable {
    /**
     * Subclasses supply call(). fragment is fixed at construction.
     */
    public final MusicListFragment fragment;

    public ListAdapterHolder(MusicListFragment fragment) {
        this.fragment = fragment;
    }
}
