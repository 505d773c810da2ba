package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;

import com.lzx.starrysky.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalSongManagerTest {

    /**
     * Writes size zero bytes to a new file; a size of 0 gives an empty file, which the scan must
     * skip.
     */
    private static File write(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    // only non-empty .mp3/.mp4 files not already in the list are saved, each with the .jpg of the
    // same name as its cover and the video flag from its extension
    @Test
    public void scanFolderSavesOnlyNewMediaFiles() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "scan");
        dir.mkdirs();
        File a = write(dir, "a.mp3", 3);
        File cover = write(dir, "a.jpg", 3);
        File known = write(dir, "b.mp3", 3);
        File clip = write(dir, "c.mp4", 3);
        write(dir, "empty.mp3", 0);
        write(dir, "notes.txt", 3);

        LocalSongManager manager = new LocalSongManager();
        // The list holds the songs already known; the scan skips any file whose id matches one of
        // them.
        manager.songs = new ArrayList<>();
        SongInfo seen = new SongInfo();
        // An id is the decimal hashCode of the path, so this entry marks b.mp3 as known.
        seen.songId = String.valueOf(known.getPath().hashCode());
        manager.songs.add(seen);
        manager.scanFolder(dir.getPath());

        // Saved rows appear as insert statements on the shadow resolver, and a bulk insert can
        // hold several rows.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        List<ContentValues> saved = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            for (ContentValues values : insert.getBulkContentValues()) {
                saved.add(values);
            }
        }
        assertEquals(2, saved.size());
        // The rows may arrive in either order, so the mp3 row is picked out by its path.
        ContentValues song = saved.get(0).getAsString("path").equals(a.getPath()) ? saved.get(0) : saved.get(1);
        ContentValues video = song == saved.get(0) ? saved.get(1) : saved.get(0);
        assertEquals("a.mp3", song.getAsString("title"));
        assertEquals(cover.getPath(), song.getAsString("image"));
        assertEquals(String.valueOf(a.getPath().hashCode()), song.getAsString("id"));
        assertFalse(song.getAsBoolean("is_mv"));
        assertEquals(clip.getPath(), video.getAsString("path"));
        assertEquals(Boolean.TRUE, video.getAsBoolean("is_mv"));
    }
}
