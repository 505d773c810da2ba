package app.music.core.data;

import java.util.ArrayList;

public class ChartSources {
    /**
     * One shared list for the process; it starts empty.
     */
    public static ArrayList<String> names = new ArrayList<>();
}
