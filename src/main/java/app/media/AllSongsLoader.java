package app.media;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import common.util.MusicUtils;

import app.StringDecoder;
import app.music.provider.PlayHistoryContract;
import app.music.provider.SearchHistoryDao;
import app.model.SongQueue;
import app.storage.PlaylistExportTask;
import app.storage.PlaylistBackup;
import app.storage.PrefsManager;
import app.storage.ResultLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom {@link ResultLoader} that loads the local playlists together with the cached and the
 * recently played songs.
 */
public class AllSongsLoader extends ResultLoader {

    public AlbumSongsLoader songLoader;

    public AllSongsLoader(Context context) {
        super(context);
        songLoader = new AlbumSongsLoader(context);
    }

    @Override
    public Object load() {

        List<SongQueue> playlists = new ArrayList<>();

        ArrayList<SongQueue> localPlaylists = SearchHistoryDao.queryAllSearches();

        if (localPlaylists != null && localPlaylists.size() > 0) {
            for (SongQueue songQueue : localPlaylists) {
                songQueue.songs = MusicUtils.getSongsByAlbum(songLoader.albumName = songQueue.title);
                songQueue.position = 4;
                playlists.add(songQueue);
            }

            synchronized (PlaylistBackup.class) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    common.thread.ThreadUtils.getWorkerHandler().post(new PlaylistExportTask(localPlaylists));
                } else {
                    PlaylistBackup.exportPlaylists(localPlaylists);
                }
            }

        } else if (!PrefsManager.getInstance(App.appContext).prefs.getBoolean(StringDecoder.decode(""), false)) {
            PrefsManager.getInstance(App.appContext).put(StringDecoder.decode(""), true);

            synchronized (PlaylistBackup.class) {
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + StringDecoder.decode(""));
                        if (folder.exists()) {
                            File[] subFolder = folder.listFiles();
                            if (subFolder != null) {
                                for (File subFile : subFolder) {
                                    if (subFile.getName().contains(StringDecoder.decode(""))) {
                                        PlaylistBackup.importFromFile(subFile.getPath());
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            localPlaylists = SearchHistoryDao.queryAllSearches();

            if (localPlaylists != null) {
                for (SongQueue songQueue : localPlaylists) {
                    songQueue.songs = MusicUtils.getSongsByAlbum(songQueue.title);
                    songQueue.position = 4;
                    playlists.add(songQueue);
                }
            }

        } else {
            synchronized (PlaylistBackup.class) {
                try {
                    String folderPath = StringDecoder.decode("");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        folderPath = Environment.getExternalStorageDirectory() + File.separator +
                                StringDecoder.decode("") +
                                File.separator +
                                App.appContext.getPackageName() +
                                StringDecoder.decode("");

                        File file = new File(folderPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } else {
                        App.appContext.getContentResolver().delete(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                StringDecoder.decode(""),
                                new String[]{App.appContext.getPackageName() + StringDecoder.decode("")});
                    }
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        List<SongInfo> cachedSongs = MusicUtils.getCachedSongs();
        if (cachedSongs != null && cachedSongs.size() > 0) {
            SongQueue cachedPlaylist = new SongQueue();

            cachedPlaylist.position = 2;
            cachedPlaylist.artistName = App.appContext.getString(R.string.n9);
            cachedPlaylist.songs = cachedSongs;

            playlists.add(cachedPlaylist);
        }

        List<SongInfo> recentlyPlayed = null;
        Cursor recentlyPlayedCursor = App.appContext.getContentResolver().query(PlayHistoryContract.CONTENT_URI,
                null, null, null, StringDecoder.decode(""));
        if (recentlyPlayedCursor != null && recentlyPlayedCursor.getCount() > 0) {
            recentlyPlayed = new ArrayList<>();
            while (recentlyPlayedCursor.moveToNext()) {
                final SongInfo songInfo = new SongInfo();
                boolean isLocal = recentlyPlayedCursor.getInt(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))) == 1;
                songInfo.m = recentlyPlayedCursor.getInt(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))) == 1;
                songInfo.setSongId(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setAlbum(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setDuration(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setArtist(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setSongName(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                if (isLocal) {
                    songInfo.setPath(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                }
                songInfo.u(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.q(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.v(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                songInfo.setSongUrl(recentlyPlayedCursor.getString(recentlyPlayedCursor.getColumnIndexOrThrow(StringDecoder.decode(""))));
                if ((!TextUtils.isEmpty(songInfo.c) && new File(songInfo.c).exists()) || !isLocal) {
                    recentlyPlayed.add(songInfo);
                }
            }
        }
        if (recentlyPlayedCursor != null) {
            recentlyPlayedCursor.close();
        }
        if (recentlyPlayed != null && recentlyPlayed.size() > 0) {
            SongQueue recentlyPlayedPlaylist = new SongQueue();

            recentlyPlayedPlaylist.position = 3;
            recentlyPlayedPlaylist.artistName = App.appContext.getString(R.string.ev);
            recentlyPlayedPlaylist.songs = recentlyPlayed;
            playlists.add(recentlyPlayedPlaylist);
        }

        return playlists;
    }
}
