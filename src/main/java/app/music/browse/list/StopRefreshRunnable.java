/*
 * Ends the home fragment's swipe-refresh spinner; it touches a view, so it must run on the main
 * thread.
 */
package app.music.browse.list;

public class StopRefreshRunnable implements Runnable {
    public final HomeFragment home;

    public StopRefreshRunnable(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void run() {
        home.swipeRefresh.setRefreshing(false);
    }
}
