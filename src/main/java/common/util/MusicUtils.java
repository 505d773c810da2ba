package common.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrilia.gamemp3.App;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lzx.starrysky.SongInfo;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.StringDecoder;
import app.event.DownloadCountEvent;
import app.model.SimpleLabel;
import app.model.SongRecord;
import app.model.SongSheet;
import app.music.core.event.DownloadErrorEvent;
import app.music.provider.AlbumContract;
import app.music.provider.DownloadContract;
import app.music.provider.FavoriteContract;
import app.music.provider.GenreContract;
import app.music.provider.PlayHistoryContract;
import app.music.provider.SongContract;
import app.music.provider.SongDao;
import app.storage.AppUtils;
import app.storage.BlurImageTask;
import app.storage.SettingsStore;
import common.thread.ThreadUtils;
import network.HttpCall;
import network.HttpResponse;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared song, table, permission and helper calls.
 *
 * Song rows (local songs, playlist songs, saved songs) use the columns that LocalSongManager.scanFolder
 * writes; every table is reached through its contract's CONTENT_URI.
 */
public final class MusicUtils {

    // Preview player state.
    public static MediaPlayer mediaPlayer;
    public static PreviewView playerView;
    public static Timer timer;

    /** The preview player's view: showPlaying() shows the playing look, showStopped() the stopped look. */
    public interface PreviewView {
        void showPlaying();

        void showStopped();

        void setMax(int max);

        void setProgress(int progress);

        boolean post(Runnable action);
    }

    /**
     * One proxy per process, made on first use by getProxy.
     */
    private static HttpProxyCacheServer proxy;

    private MusicUtils() {
    }

    // Downloads

    /**
     * Starts the download of the song that SongCacheHelper has just registered under this title:
     * the record (SongDao) gives the URL, the file goes to the storage folder, progress is written
     * back to the record, and DownloadCountEvent or DownloadErrorEvent is posted at the end.
     */
    public static void onSongReady(final String title, final String sourceTag) {
        // Off the main thread: the method reads the provider and downloads over the network.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                SongRecord record = null;
                ArrayList<SongRecord> records = SongDao.queryAllSongs();
                if (records != null) {
                    // Never breaks, so the last record with this title wins.
                    for (SongRecord r : records) {
                        if (TextUtils.equals(r.title, title)) {
                            record = r;
                        }
                    }
                }
                // When no record has this title, neither event is posted.
                if (record == null) {
                    return;
                }
                try {
                    download(record, new File(SettingsStore.getStorageDir(), title));
                    EventBus.getDefault().post(new DownloadCountEvent());
                } catch (Throwable e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new DownloadErrorEvent());
                }
            }
        });
    }

    private static void download(SongRecord record, File target) throws Exception {
        Request request = new Request.Builder().url(record.url).build();
        try (Response response = AppUtils.secondaryHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            record.path = target.getPath();
            // addedTime holds the Content-Length, which is -1 when the size is unknown. lastPlayed
            // counts the bytes written so far.
            record.addedTime = response.body().contentLength();
            record.lastPlayed = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                long lastUpdate = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    record.lastPlayed += n;
                    // Saves about once per 512 KiB: roughly ten times for a 5 MiB file, plus the
                    // final save.
                    if (record.lastPlayed - lastUpdate >= 512 * 1024) {
                        lastUpdate = record.lastPlayed;
                        updateRecord(record);
                    }
                }
            }
            // At the end the total is the bytes actually read, so addedTime equals lastPlayed.
            record.addedTime = record.lastPlayed;
            updateRecord(record);
        }
    }

    private static void updateRecord(SongRecord record) {
        SongDao.saveSong(record);
        // Matches the SongContract row whose COLUMN_ID equals record.position.
        App.appContext.getContentResolver().update(SongContract.CONTENT_URI, SongDao.sharedValues,
                SongContract.COLUMN_ID + "=?", new String[]{String.valueOf(record.position)});
    }

    /** Drops the download record of a deleted file. */
    public static void removeDownloadRecord(Context context, String title) {
        ArrayList<SongRecord> records = SongDao.queryAllSongs();
        if (records == null) {
            return;
        }
        // Removes every record with this title, not only the first.
        for (SongRecord record : records) {
            if (TextUtils.equals(record.title, title)) {
                SongDao.deleteById(record.position);
            }
        }
    }

    // Song tables

    /** Adds the song to a user playlist; AlbumContract's name column holds the playlist id. */
    public static void addSong(SongInfo song, String playlistId) {
        ContentValues values = toValues(song);
        // The playlist id goes in the name column. getSongsByAlbum selects on that same column.
        values.put(AlbumContract.COLUMN_NAME, playlistId);
        App.appContext.getContentResolver().insert(AlbumContract.CONTENT_URI, values);
    }

    public static List<SongInfo> getSongsByAlbum(String playlistId) {
        return readSongs(AlbumContract.CONTENT_URI, AlbumContract.COLUMN_NAME + "=?", new String[]{playlistId});
    }

    /** Saved songs (menu bd), listed as the cached list. */
    public static void saveSong(SongInfo song) {
        App.appContext.getContentResolver().insert(DownloadContract.CONTENT_URI, toValues(song));
    }

    public static List<SongInfo> getCachedSongs() {
        return readSongs(DownloadContract.CONTENT_URI, null, null);
    }

    public static boolean hasSong(String songId) {
        // "id" is the column toValues fills from songId.
        Cursor cursor = App.appContext.getContentResolver().query(DownloadContract.CONTENT_URI, null, "id=?",
                new String[]{songId}, null);
        // A null cursor counts as no such song.
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    public static void removeSong(String songId) {
        App.appContext.getContentResolver().delete(DownloadContract.CONTENT_URI, "id=?", new String[]{songId});
    }

    /** Drops the song's play record. */
    public static void deleteSongRecord(String songId) {
        App.appContext.getContentResolver().delete(PlayHistoryContract.CONTENT_URI,
                PlayHistoryContract.COLUMN_SONG_ID + "=?", new String[]{songId});
    }

    /** The local-song table that LocalSongManager.scanFolder fills. */
    public static ArrayList<SongInfo> getLocalSongs(Context context) {
        return readSongs(FavoriteContract.CONTENT_URI, null, null);
    }

    public static ArrayList<SimpleLabel> getSearchHistory() {
        ArrayList<SimpleLabel> labels = new ArrayList<>();
        Cursor cursor = App.appContext.getContentResolver().query(GenreContract.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            return labels;
        }
        try {
            while (cursor.moveToNext()) {
                SimpleLabel label = new SimpleLabel();
                // Throws if the column is missing, rather than reading index -1.
                label.label = cursor.getString(cursor.getColumnIndexOrThrow(GenreContract.COLUMN_NAME));
                labels.add(label);
            }
        } finally {
            cursor.close();
        }
        return labels;
    }

    /** Home sections shown when the chart cache is empty. */
    public static ArrayList<SongSheet> getDefaultSheets() {
        // A new empty list on each call.
        return new ArrayList<>();
    }

    private static ContentValues toValues(SongInfo song) {
        // These keys must match the ones readSongs reads back.
        ContentValues values = new ContentValues();
        values.put("title", song.songName);
        values.put("artistName", song.artist);
        values.put("path", song.c);
        values.put("image", song.songCover);
        values.put("id", song.songId);
        values.put("music_type", song.sourceType);
        values.put("is_mv", song.m);
        values.put("ymusicUrl", song.g_4);
        return values;
    }

    private static ArrayList<SongInfo> readSongs(Uri uri, String selection, String[] args) {
        ArrayList<SongInfo> songs = new ArrayList<>();
        Cursor cursor = App.appContext.getContentResolver().query(uri, null, selection, args, null);
        if (cursor == null) {
            return songs;
        }
        try {
            while (cursor.moveToNext()) {
                SongInfo song = new SongInfo();
                song.setSongName(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                song.setArtist(cursor.getString(cursor.getColumnIndexOrThrow("artistName")));
                song.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                song.songCover = cursor.getString(cursor.getColumnIndexOrThrow("image"));
                song.setSongId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
                song.sourceType = cursor.getString(cursor.getColumnIndexOrThrow("music_type"));
                // Only 1 reads as true.
                song.m = cursor.getInt(cursor.getColumnIndexOrThrow("is_mv")) == 1;
                song.setSongUrl(cursor.getString(cursor.getColumnIndexOrThrow("ymusicUrl")));
                songs.add(song);
            }
        } finally {
            cursor.close();
        }
        return songs;
    }

    // Permissions

    /** True if granted; otherwise requests it with that code. */
    public static boolean checkPermission(Activity activity, int requestCode) {
        if (hasPermission(activity)) {
            return true;
        }
        // Asks for the permission hasPermission checks. The answer reaches the activity's
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode("")}, requestCode);
        return false;
    }

    /** The permission SplashActivity requests. */
    public static boolean hasStartPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                StringDecoder.decode("U1wcEQkaAEsIV0AVChUADQoWHGUqKjI2OyAgZncqLSc/OzYsfWA5JCM="))
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The permission PermissionRequestClick requests. */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
    }

    // Views

    /** Sets a blurred copy of the bitmap into the view (BlurImageTask), at the largest blur radius, 25. */
    public static void setBackgroundBitmap(Context context, Bitmap bitmap, ImageView view) {
        new BlurImageTask(context, 25, bitmap, view).execute();
    }

    // Other apps

    /** Opens that package's launch screen if it is installed. */
    public static void launchApp(String pkg) {
        // Null when the package is not installed or has no launch screen.
        Intent intent = App.appContext.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            // Needed because the start comes from the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
    }

    public static boolean isAppInstalled(String pkg) {
        try {
            // NameNotFoundException here means the package cannot be found, so the answer is
            // false.
            App.appContext.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Network

    /** Runs the request now. */
    public static HttpResponse executeNow(HttpCall request) {
        return request.execute();
    }

    /** Cancels the pending requests with that tag. */
    public static void cancelRequests(String tag) {
        HttpCall.cancel(tag);
    }

    /**
     * Synchronized, so only one proxy server is ever made. It holds the application context, never
     * an activity.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    // Logs and analytics

    public static void logEvent(String event) {
        MobclickAgent.onEvent(App.appContext, event);
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** Logs that the install referrer came back empty. */
    public static void onEmptyReferrer() {
        Log.v("InstallReferrer", "empty referrer");
    }

    public static void saveServerDate(boolean flag, String date) {
    }
}
