package app.media;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import app.model.PlaylistBundle;
import app.storage.AppUtils;
import app.storage.ResultLoader;
import app.storage.StringConstants;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderSongLoader extends ResultLoader {

    public static final String pathKey = StringDecoder.decode("");
    public File folder;

    public FolderSongLoader(final Context context, final File folder) {
        super(context);
        this.folder = folder;
    }

    @Override
    public Object load() {

        List<PlaylistBundle> playlistBundles = new ArrayList<>();

        try {
            int result = ContextCompat.checkSelfPermission(context, StringDecoder.decode(""));
            if (result == PackageManager.PERMISSION_GRANTED) {
                FilenameFilter filenameFilter = new AudioFileFilter(StringConstants.keys);
                File folder = this.folder;
                if (folder != null) {
                    File[] subFolder = folder.listFiles(filenameFilter);
                    if (subFolder == null) {
                        return null;
                    }

                    List<SongInfo> songs;
                    for (File file : subFolder) {
                        songs = AppUtils.getSongsByPath(App.appContext, file.getAbsolutePath());

                        if (songs != null && songs.size() > 0) {

                            PlaylistBundle playlistBundle = new PlaylistBundle();
                            playlistBundle.file = file;
                            playlistBundle.songCount = songs.size();
                            playlistBundle.songs = songs;

                            playlistBundles.add(playlistBundle);
                        }
                    }
                    Collections.sort(playlistBundles, new FileNameComparator(this));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return playlistBundles;
    }

    public class AudioFileFilter implements FilenameFilter {

        public String[] extensions;

        public AudioFileFilter(String[] extensions) {
            this.extensions = extensions;
        }

        @Override
        public boolean accept(File dir, String filename) {
            try {
                File file = new File(dir, filename);

                if (!file.isHidden() && file.canRead() && !file.getName().equals(StringDecoder.decode("")) && !file.getName().startsWith(StringDecoder.decode(""))) {

                    if (file.isDirectory()) {
                        return true;
                    } else if (file.isFile() && file.exists()) {
                        for (String ext : extensions) {
                            if (file.getAbsolutePath().endsWith(ext)) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
            return false;
        }
    }
}
