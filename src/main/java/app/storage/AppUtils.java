package app.storage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.StringDecoder;
import app.model.SongQueue;
import app.song.adapter.SongRecyclerAdapter;
import common.thread.ThreadUtils;
import common.util.MusicUtils;
import okhttp3.OkHttpClient;

/**
 * Static helpers shared across screens; they use App.appContext unless an activity is passed in.
 */
public final class AppUtils {

    /**
     * Lets any thread hand work to the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Unbounded cached pool: threads are made on demand and reused once idle.
     */
    public static final Executor executor = Executors.newCachedThreadPool();
    public static final OkHttpClient secondaryHttpClient = new OkHttpClient();
    /** Minimum time in ms between two promo-icon shows. */
    public static long randomDelay;

    /**
     * One accepted click per second across every caller of isDebounced.
     */
    private static final long CLICK_INTERVAL = 1000L;
    /**
     * Read and written only inside the synchronized isDebounced.
     */
    private static long lastClickTime;

    private AppUtils() {
    }

    // Toasts: callers run on worker and scanner threads, so every toast is posted to the main looper.

    public static void showToast(String text) {
        postToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(int resId) {
        postToast(App.appContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShortToast(String text) {
        postToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToastRes(int resId) {
        postToast(App.appContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        postToast(text, Toast.LENGTH_LONG);
    }

    public static void showLongToastRes(int resId) {
        postToast(App.appContext.getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * The toast is built when the main looper runs the post, so it can appear after the caller has
     * moved on.
     */
    private static void postToast(final String text, final int duration) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.appContext, text, duration).show();
            }
        });
    }

    // Screen

    public static int dpToPx(float dp) {
        // Rounds to nearest: at density 2.75, 8dp is 22.0 + 0.5, giving 22px; at 1.5, 3dp is 4.5 +
        // 0.5, giving 5px.
        return (int) (dp * App.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return App.appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavigationBarHeight(Activity activity) {
        // Looked up by name in the platform resources; 0 when the device defines no such dimen.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only applies with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and content
        // is laid out under the now transparent bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // Images (Glide)

    public static void loadImageInto(String url, ImageView view, int placeholderRes) {
        // The application context ties the load to the app rather than a screen; the same drawable
        // shows while loading and on failure.
        Glide.with(App.appContext).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadAlbumArtInto(long albumId, ImageView view, int placeholderRes) {
        Glide.with(App.appContext).load(buildAlbumUri(albumId)).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** Calls back with the loaded bitmap, or with the placeholder as a bitmap when the load fails. */
    public static void loadImageBitmap(String url, int placeholderRes, BitmapCallback callback) {
        // No placeholder is set, so only a failed load reaches the callback with a drawable.
        Glide.with(App.appContext).asBitmap().load(url).error(placeholderRes).into(new BitmapTarget(callback));
    }

    public static void loadAlbumArtBitmap(long albumId, int placeholderRes, BitmapCallback callback) {
        Glide.with(App.appContext).asBitmap().load(buildAlbumUri(albumId)).error(placeholderRes).into(new BitmapTarget(callback));
    }

    private static final class BitmapTarget extends CustomTarget<Bitmap> {
        private final BitmapCallback callback;

        BitmapTarget(BitmapCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            callback.onBitmapLoaded(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            callback.onBitmapFailed(toBitmap(errorDrawable));
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Null when Glide supplies no error drawable.
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // rejecting the size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The MediaStore album-art Uri of an album id. */
    public static Uri buildAlbumUri(long albumId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /** A scaled copy of the bitmap, width as given and height in proportion. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width) {
        // Height keeps the aspect ratio, at least 1: a 400x300 bitmap at width 200 becomes
        // 200x150.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A null source rect draws the whole bitmap, stretched into the target.
        new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
        return scaled;
    }

    // Text and numbers

    public static long parseLongSafe(String text) {
        try {
            // Null, non-numeric and out-of-range text all give 0.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** mm:ss */
    public static String formatDuration(long ms) {
        // Minutes are not capped at 59: 3,725,000 ms is 3725 s, shown as 62:05.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatFileSize(long bytes) {
        return Formatter.formatFileSize(App.appContext, bytes);
    }

    /** Appended to the song loader's selection. */
    public static String getSortOrder() {
        return StringDecoder.decode("");
    }

    public static String getSimCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimCountryIso();
    }

    /** The audio files that MediaStore holds directly in the folder. */
    public static ArrayList<SongInfo> getSongsByPath(Context context, String dir) {
        ArrayList<SongInfo> songs = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.SIZE};
        // LIKE "dir/%" also matches files in subfolders; the loop keeps only direct children.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.DATA + " LIKE ?", new String[]{dir + File.separator + "%"}, null);
        // A null cursor gives an empty list, never null.
        if (cursor == null) {
            return songs;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                File file = new File(path);
                // dir must have no trailing separator, since getParent never ends in one; entries
                // whose file is gone are skipped too.
                if (!dir.equals(file.getParent()) || !file.exists()) {
                    continue;
                }
                SongInfo song = new SongInfo();
                song.setSongId(String.valueOf(cursor.getLong(0)));
                song.setPath(path);
                song.setSongName(cursor.getString(2));
                // A null artist or album leaves SongInfo's own value in place.
                if (cursor.getString(3) != null) {
                    song.setArtist(cursor.getString(3));
                }
                if (cursor.getString(4) != null) {
                    song.setAlbum(cursor.getString(4));
                }
                song.setDuration(String.valueOf(cursor.getLong(5)));
                song.trackIndex = cursor.getInt(6);
                song.setSize(String.valueOf(cursor.getLong(7)));
                songs.add(song);
            }
        } finally {
            // Closed in finally so a failure while reading rows still releases the cursor.
            cursor.close();
        }
        return songs;
    }

    // Menus

    /** Song popup of online and list rows: menu s, handled by SongMenuListener. */
    public static void showSongMenuDefault(Activity activity, View anchor, SongInfo song) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.s, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SongMenuListener(song, activity));
        popupMenu.show();
    }

    /** Song popup of playlist-page rows: menu song_more, handled by PlaylistSongMenuListener. */
    public static void showSongMenu(MainActivity activity, View anchor, SongInfo song, boolean editable,
                                    boolean inPlaylist, String playlistId) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.song_more, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PlaylistSongMenuListener(activity, song, playlistId));
        popupMenu.show();
    }

    /** Queue-row popup: the same song menu as the other song rows. */
    public static void showLocalSongMenu(Activity activity, View anchor, SongInfo song, SongRecyclerAdapter adapter) {
        showSongMenuDefault(activity, anchor, song);
    }

    /** Playlist popup: menu k with PlaylistMenuListener over the playlist's songs. */
    public static void showPlaylistMenu(Activity activity, View anchor, SongQueue queue, boolean userPlaylist) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.k, popupMenu.getMenu());
        // The listener gets the queue's song list, not the queue itself.
        popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(queue.songs));
        popupMenu.show();
    }

    // Song actions

    /** Shares a local song as its file, an online song as its title and page link. */
    public static void shareSong(SongInfo song, Activity activity) {
        if (song.c()) {
            shareSong(song.c, activity, song.songId);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title, one space, then mediaId.
        intent.putExtra(Intent.EXTRA_TEXT, song.songName + " " + song.mediaId);
        activity.startActivity(Intent.createChooser(intent, song.songName));
    }

    /** Shares a local file through its MediaStore Uri (songId is the MediaStore id of local songs). */
    public static void shareSong(String path, Activity activity, String songId) {
        // An unparsable id becomes 0, giving a Uri that ends in /0.
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, parseLongSafe(songId));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the chosen app read the content Uri without holding its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser title is the bare file name, e.g. song.mp3 from /sdcard/Music/song.mp3.
        activity.startActivity(Intent.createChooser(intent, new File(path).getName()));
    }

    public static void showSongDetails(Activity activity, SongInfo song) {
        String message = song.artist + "\n" + formatDuration(song.i) + "\n" + song.c;
        new AlertDialog.Builder(activity)
                .setTitle(song.songName)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void setAsRingtone(Activity activity, String path, String title) {
        // RingtoneSetter runs in the background, so this returns before the ringtone is set.
        ThreadUtils.runInBackground(new RingtoneSetter(new File(path), title));
    }

    /** Registers the local file in MediaStore. */
    public static void saveMediaFile(Context context, String path, String title) {
        // The scan runs asynchronously with no callback, so the file may not be listed yet when
        // this returns.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Opens a mail composer. */
    public static void openFeedbackEmail() {
        // SENDTO with a bare mailto: offers only apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        Intent chooser = Intent.createChooser(intent, null);
        // Needed because the chooser is started from the application context, not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.appContext.startActivity(chooser);
    }

    // Click guards

    /** True when the last accepted click is at least CLICK_INTERVAL ago. */
    public static synchronized boolean isDebounced() {
        long now = System.currentTimeMillis();
        // lastClickTime moves only on accepted clicks, so taps at 0, 600 and 1000 ms accept the
        // first and the last.
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The reward-ad buttons use the same click guard. */
    public static boolean canShowAd() {
        // Shares lastClickTime with isDebounced, so any guarded tap within a second also blocks an
        // ad.
        return isDebounced();
    }

    /** Logs the install-referrer text. */
    public static void handleInstallReferrer(Context context, String referrer) {
        MusicUtils.logVerbose("InstallReferrer", referrer);
    }
}
