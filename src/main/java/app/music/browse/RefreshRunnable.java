/*
 * Stops the refresh spinner of a SavedPlaylistsFragment, which posts this runnable with a short
 * delay after each load finishes.
 */
package app.music.browse;

public class RefreshRunnable implements Runnable {
    public final SavedPlaylistsFragment holder;

    @Override
    public void run() {
        holder.refreshLayout.setRefreshing(false);
    }

    public RefreshRunnable(SavedPlaylistsFragment holder) {
        this.holder = holder;
    }
}
