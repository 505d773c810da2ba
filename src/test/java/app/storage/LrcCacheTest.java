package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class LrcCacheTest {
    @Before
    public void setUp() {
        // Clearing the cached folder makes getDownloadDir work it out again for this test.
        LrcCache.downloadDir = null;
    }

    @Test
    public void savedLyricsReadBackAndNamesCannotLeaveTheLyricFolders() throws Exception {
        // The name is passed as one string, with title and artist run together.
        LrcCache.saveLyricFile("[00:01.00]line", "Song aArtist a");
        assertEquals("[00:01.00]line\n", LrcCache.readLyricFile("Song aArtist a"));
        // A name that was never saved reads back as null.
        assertNull(LrcCache.readLyricFile("Song bArtist b"));

        // a file next to the download folder is not read through a name that climbs out of it
        File outside = new File(new File(LrcCache.getDownloadDir()).getParentFile(), "outside");
        try (FileWriter writer = new FileWriter(outside)) {
            writer.write("not a lyric");
        }
        assertNull(LrcCache.readLyricFile("../outside"));

        // nor is one written there
        LrcCache.saveLyricFile("text", "../written");
        // The written file must not appear one level above the lyric folder.
        assertFalse(new File(new File(LrcCache.getLyricDirectory()).getParentFile(), "written").exists());
    }
}
