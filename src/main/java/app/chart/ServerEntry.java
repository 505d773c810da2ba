package app.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the server list, which comes from remote data. Nothing in the app fills the list.
 */
public class ServerEntry {
    static final ArrayList<ServerEntry> entries = new ArrayList<>();

    public String key;
    public String name;
    public String value;

    /**
     * Returns the shared list itself, so a caller's changes reach every later reader.
     */
    public static List<ServerEntry> getEntries() {
        return entries;
    }
}
