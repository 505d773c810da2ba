package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.lzx.starrysky.SongInfo;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.model.SongQueue;

@RunWith(RobolectricTestRunner.class)
public class PlaylistBackupTest {

    // the backup's JSON keys are blank, so each value overwrites the one before: a list is saved
    // as its songs only, a song as nothing, and the file cannot be read back
    @Test
    public void backupKeepsOnlyTheLastValueOfEachObjectAndCannotBeReadBack() throws Throwable {
        SongQueue list = new SongQueue();
        list.title = "42";
        list.artistName = "Road trip";
        list.songs = new ArrayList<>();
        SongInfo song = new SongInfo();
        song.songName = "Morning";
        list.songs.add(song);
        ArrayList<SongQueue> lists = new ArrayList<>();
        lists.add(list);

        PlaylistBackup.exportPlaylists(lists);

        // The backup goes into the app's Downloads folder, in a file named after the package.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getPackageName());
        // With one list and one song, the list's values collapse to its song array and the song to
        // an empty object.
        assertEquals("[{\"\":[{}]}]", new String(Files.readAllBytes(file.toPath())));
        // Counting inserts before the import shows that the import adds no rows when it throws.
        int inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size();
        try {
            PlaylistBackup.importFromFile(file.getPath());
            fail();
        } catch (JSONException expected) {
        }
        assertEquals(inserts, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size());
    }
}
