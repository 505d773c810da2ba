package app.model;

/**
 * A plain row holder. Numeric fields default to zero and strings to null.
 */
public class SongRecord {
    public long lastPlayed;
    public long addedTime;
    public int position;
    public int playCount;
    public int status;
    public int flag;
    public String url;
    public String artist;
    public String album;
    public String title;
    public String sourceId;
    public String name;
    public String coverUrl;
    public String path;
}
