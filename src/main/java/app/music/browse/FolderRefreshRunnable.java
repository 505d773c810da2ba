/*
 * FolderLoaderCallbacks posts this after a load; when it runs it turns off the owning fragment's
 * pull-to-refresh spinner.
 */
package app.music.browse;

public class FolderRefreshRunnable implements Runnable {
    public final FolderListFragment.FolderLoaderCallbacks owner;

    public FolderRefreshRunnable(FolderListFragment.FolderLoaderCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment().refreshLayout.setRefreshing(false);
    }
}
