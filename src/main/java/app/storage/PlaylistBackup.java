package app.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.StringDecoder;
import app.music.provider.SearchHistoryDao;
import app.model.SongQueue;
import common.util.MusicUtils;

/**
 * Playlists backup and restoration to a JSON file.
 */
public class PlaylistBackup {

    public static final String TAG = StringDecoder.decode("");

    /**
     * Restore SongQueue from JSON array into SongQueue objects.
     */
    public static synchronized void importPlaylists(String jsonString) throws Throwable {
        JSONArray queueArray = new JSONArray(jsonString);
        ArrayList<SongQueue> songQueues = new ArrayList<SongQueue>();

        for (int q = 0; q < queueArray.length(); q++) {
            JSONObject queueObj = queueArray.getJSONObject(q);
            SongQueue queue = new SongQueue();
            queue.artistName = queueObj.getString(StringDecoder.decode(""));
            queue.title = queueObj.getString(StringDecoder.decode(""));

            JSONArray songArray = queueObj.optJSONArray(StringDecoder.decode(""));
            if (songArray != null) {
                ArrayList<SongInfo> songs = new ArrayList<SongInfo>();
                for (int s = 0; s < songArray.length(); s++) {
                    JSONObject songObj = songArray.getJSONObject(s);
                    SongInfo song = new SongInfo();
                    song.setSongId(songObj.getString(StringDecoder.decode("")));
                    song.setPath(songObj.getString(StringDecoder.decode("")));
                    song.setSongName(songObj.getString(StringDecoder.decode("")));
                    song.setArtist(songObj.getString(StringDecoder.decode("")));
                    song.setSongUrl(songObj.getString(StringDecoder.decode("")));
                    song.i = songObj.getLong(StringDecoder.decode(""));
                    song.v(songObj.getString(StringDecoder.decode("")));
                    song.u(songObj.getString(StringDecoder.decode("")));
                    song.setDuration(songObj.getString(StringDecoder.decode("")));
                    song.setAlbum(songObj.getString(StringDecoder.decode("")));
                    song.q(songObj.getString(StringDecoder.decode("")));
                    songs.add(song);
                }
                queue.songs = songs;
            }
            songQueues.add(queue);
        }

        for (SongQueue queue : songQueues) {
            String msg;
            if (SearchHistoryDao.containsKeyword(queue.title)) {
                // Playlist with this name already exists — skip
                msg = StringDecoder.decode("");
            } else {
                // Create new empty playlist, then add each song
                SearchHistoryDao.insertSearch(queue.title, queue.artistName);

                if (queue.songs != null) {
                    for (SongInfo song : queue.songs) {
                        MusicUtils.addSong(song, queue.title);
                    }
                }
                msg = StringDecoder.decode("");
            }
        }
    }

    /**
     * Export all playlists to a JSON file.
     */
    public static void exportPlaylists(ArrayList<SongQueue> queues) {
        if (queues == null || queues.size() == 0) {
            return;
        }

        String msg = StringDecoder.decode("");

        try {
            JSONArray queueArray = new JSONArray();

            for (SongQueue queue : queues) {
                JSONObject queueObj = new JSONObject();
                queueObj.put(StringDecoder.decode(""), queue.artistName);
                queueObj.put(StringDecoder.decode(""), queue.title);

                JSONArray songArray = new JSONArray();
                if (queue.songs != null && queue.songs.size() > 0) {
                    for (SongInfo song : queue.songs) {
                        JSONObject songObj = new JSONObject();
                        songObj.put(StringDecoder.decode(""), song.songId);
                        songObj.put(StringDecoder.decode(""), song.c);
                        songObj.put(StringDecoder.decode(""), song.songName);
                        songObj.put(StringDecoder.decode(""), song.songCover);
                        songObj.put(StringDecoder.decode(""), song.artist);
                        songObj.put(StringDecoder.decode(""), song.g_4);
                        songObj.put(StringDecoder.decode(""), song.i);
                        songObj.put(StringDecoder.decode(""), song.mediaId);
                        songObj.put(StringDecoder.decode(""), song.sourceType);
                        songObj.put(StringDecoder.decode(""), song.m);
                        songObj.put(StringDecoder.decode(""), song.albumId);
                        songObj.put(StringDecoder.decode(""), song.o);
                        songArray.put(songObj);
                    }
                    queueObj.put(StringDecoder.decode(""), songArray);
                }
                queueArray.put(queueObj);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android 11: write to external storage directly
                File dir = new File(Environment.getExternalStorageDirectory()
                        + File.separator + StringDecoder.decode(""));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileWriter fileWriter = new FileWriter(dir.getPath() + File.separator
                        + App.appContext.getPackageName()
                        + StringDecoder.decode(""));
                try {
                    fileWriter.write(queueArray.toString());
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
                msg = StringDecoder.decode("");
            } else {
                // Android 11+: use scoped storage
                String filePath = App.appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath()
                        + File.separator + App.appContext.getPackageName()
                        + StringDecoder.decode("");
                FileWriter fileWriter = new FileWriter(filePath);
                try {
                    fileWriter.write(queueArray.toString());
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }

                // Copy to MediaStore Downloads
                OutputStream out = null;
                BufferedInputStream bis = null;
                try {
                    ContentResolver resolver = App.appContext.getContentResolver();
                    resolver.delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            StringDecoder.decode(""),
                            new String[]{App.appContext.getPackageName()
                                    + StringDecoder.decode("")});

                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(""),
                            App.appContext.getPackageName()
                                    + StringDecoder.decode(""));
                    values.put(StringDecoder.decode(""), System.currentTimeMillis());

                    Uri saved = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
                    out = resolver.openOutputStream(saved);

                    if (out != null) {
                        byte[] buf = new byte[1024];
                        int len;
                        while ((len = bis.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        msg = StringDecoder.decode("");
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    if (bis != null) {
                        bis.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Import playlists from a file.
     * @param filePath Path to the JSON file.
     * @return true if successful.
     */
    public static boolean importFromFile(String filePath) throws Throwable {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }

        FileReader reader = new FileReader(filePath);
        BufferedReader buffered = new BufferedReader(reader);
        StringBuilder json = new StringBuilder();
        while (buffered.ready()) {
            json.append(buffered.readLine());
        }
        buffered.close();
        reader.close();

        importPlaylists(json.toString());
        return true;
    }
}
