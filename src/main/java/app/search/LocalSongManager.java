package app.search;

import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.model.SongRecord;
import app.music.browse.PlaylistView;
import app.music.provider.FavoriteContract;
import app.music.provider.SongDao;
import app.presenter.DataPresenter;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.LrcFileScanner;
import app.storage.PrefsManager;
import app.storage.TipRotator;

import common.util.MusicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalSongManager extends DataPresenter {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public io.reactivex.disposables.Disposable scanTask;
    public volatile ArrayList<SongRecord> playlists;
    public volatile ArrayList<SongInfo> songs;
    public boolean scanned = false;

    @Override
    public void onStart() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        if (this.scanTask != null && !this.scanTask.isDisposed()) {
            this.scanTask.dispose();
        }
    }

    @Override
    public Object getData() {
        this.playlists = SongDao.queryAllSongs();
        this.songs = MusicUtils.getLocalSongs(App.appContext);
        if (this.songs != null && this.songs.size() != 0) {
            return new Pair(this.playlists, this.songs);
        } else {
            String key = SettingsStore.configKey;
            PrefsManager.Preferences p = PrefsManager.getInstance(App.appContext);
            if (!p.prefs.getBoolean(StringDecoder.decode(""), false)) {
                try {
                    PrefsManager.getInstance(App.appContext)
                            .put(StringDecoder.decode(""), Boolean.TRUE);
                    final String path;
                    if (Build.VERSION.SDK_INT >= 30) {
                        path = Environment.getExternalStorageDirectory() + File.separator + "Music";
                        scanFolder(path);
                    } else {
                        path = Environment.getExternalStorageDirectory() + File.separator + "Music Downloader";
                        LrcFileScanner.loadLyricFiles(new ScanPathTask(LocalSongManager.this, path));
                        if (!scanned) {
                            scanFolder(path);
                        }
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }

            return new Pair(this.playlists, this.songs);
        }
    }

    public final void scanFolder(String path) {
        final File scanPath = new File(path);
		if (scanPath.exists()) {
			File[] subfiles = scanPath.listFiles();
			if (subfiles != null) {

                LinkedList<ContentValues> cvs = new LinkedList<>();
				for (File file : subfiles) {
					if (file.getName().lastIndexOf(".mp3") <= 0 && file.getName().lastIndexOf(".mp4") <= 0) {
						continue;
					}

					if (file.length() <= 0) {
						continue;
					}

					String id = String.valueOf(file.getPath().hashCode());
                    boolean known = false;
                    if (songs != null && songs.size() > 0) {
                        Iterator<SongInfo> iterator = songs.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            if (iterator.next().songId.equals(id)) {
                                known = true;
                                break;
                            }
                        }
                    }

					if (known) {
						continue;
					}

					final HashMap<String, String> map = new HashMap<>();

					String name = file.getName();
					String filePath = file.getPath();
					// Cover image next to the media file, same base name
					File cover = new File(path, file.getName()
						.replace(".mp3", "")
						.replace(".mp4", "") + ".jpg");
					String image;
					if (cover.exists()) {
						image = cover.getPath();
					} else {
						image = TipRotator.nextTip();
					}
					
					boolean isVideo = file.getName().lastIndexOf(".mp4") > 0;
					ContentValues cv = new ContentValues();
					cv.put("title", name);
					cv.put("albumName", "");
                    cv.put("artistName", "");
                    cv.put("path", filePath);
                    cv.put("image", image);
                    cv.put("id", id);
                    cv.put("music_type", "");
                    cv.put("is_mv", isVideo);
					cv.put("ymusicUrl", "");
					cvs.add(cv);
					
					if (cvs.size() == 1024) {
						ContentValues[] arr = new ContentValues[cvs.size()];
						cvs.toArray(arr);
						App.appContext.getContentResolver().bulkInsert(FavoriteContract.CONTENT_URI, arr);
						cvs.clear();
					}
				}
				
				if (cvs.size() > 0) {
					ContentValues[] arr = new ContentValues[cvs.size()];
					cvs.toArray(arr);
					App.appContext.getContentResolver().bulkInsert(FavoriteContract.CONTENT_URI, arr);
					cvs.clear();
				}
				songs = MusicUtils.getLocalSongs(App.appContext);
			}
		}
    }
	
	public void reloadLists(boolean reloadPlaylists) {
        executor.execute(new Runnable() {
			@Override
			public void run() {
				if (reloadPlaylists) {
					LocalSongManager.this.playlists = SongDao.queryAllSongs();
				} else {
					LocalSongManager.this.songs = MusicUtils.getLocalSongs(App.appContext);
				}
                AppUtils.mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (LocalSongManager.this.getView() == null) {
							return;
						}

						((PlaylistView) LocalSongManager.this.getView()).updateLists(LocalSongManager.this.playlists, LocalSongManager.this.songs);
					}
				});
			}
		});
	}
}
