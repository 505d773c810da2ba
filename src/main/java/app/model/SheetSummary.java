package app.model;

import java.util.ArrayList;

/**
 * Nothing here ties count to the size of songs.
 */
public class SheetSummary {
    public String coverUrl;
    public String description;
    public String creator;
    public int count;
    public ArrayList<SongSheet.SheetItem> songs;
}
