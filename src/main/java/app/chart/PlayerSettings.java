package app.chart;

/**
 * The online-mode switch: picks MainActivity over CMainMusicActivity and turns on the online tabs and
 * ads. The values come from remote data; nothing in the app writes them, so they stay false.
 * Readers take the instance's lock.
 */
public class PlayerSettings {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final PlayerSettings instance = new PlayerSettings();

    /**
     * These three flags are public and read without the lock, unlike active.
     */
    public boolean autoOn;
    public boolean autoPlay;
    public boolean paused;
    private boolean active;

    public static PlayerSettings getInstance() {
        return instance;
    }

    public synchronized boolean isActive() {
        return active;
    }
}
