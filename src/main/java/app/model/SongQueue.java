package app.model;

import com.lzx.starrysky.SongInfo;

import java.util.List;

/**
 * Nothing here checks position against the songs list.
 */
public class SongQueue {
    public String title;
    public String artistName;
    public int position;
    public boolean shuffle;
    public List<SongInfo> songs;
}
