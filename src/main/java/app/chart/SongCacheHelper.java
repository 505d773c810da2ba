package app.chart;

import android.content.ContentUris;
import android.net.Uri;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.model.SongRecord;
import app.music.provider.SongContract;
import app.music.provider.SongDao;

/**
 * Registers a song in the download table just before its download starts.
 */
public class SongCacheHelper {

    /**
     * The returned row id is dropped. Call findIndex when the id is needed.
     */
    public static void cacheSong(SongInfo song) {
        findIndex(song);
    }

    public static void addSong(SongInfo song) {
        cacheSong(song);
    }

    public static void save(SongInfo song) {
        cacheSong(song);
    }

    /**
     * Adds the song's row and returns its row id (read back as MusicDetailActivity.detailId), or -1
     * when no row was added.
     */
    public static synchronized int findIndex(SongInfo song) {
        // Any failure, including a null song, is printed and gives -1.
        try {
            SongRecord record = new SongRecord();
            record.sourceId = song.songId;
            record.title = song.songName;
            record.artist = song.artist;
            record.url = song.g_4;
            record.coverUrl = song.songCover;
            SongDao.saveSong(record);
            // saveSong runs before the insert, which reads the shared SongDao.sharedValues. The
            // method is synchronized so two calls never interleave on that field.
            Uri row = App.appContext.getContentResolver().insert(SongContract.CONTENT_URI, SongDao.sharedValues);
            if (row != null) {
                // parseId returns a long, and the cast narrows it to int.
                return (int) ContentUris.parseId(row);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return -1;
    }
}
