package app.model;

import com.lzx.starrysky.SongInfo;

import java.io.File;
import java.util.List;

/**
 * Nothing here ties songCount to the size of songs.
 */
public class PlaylistBundle {
    public File file;
    public int songCount;
    public List<SongInfo> songs;
}
