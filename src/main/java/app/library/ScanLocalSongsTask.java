package app.library;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import androidx.core.content.ContextCompat;

import app.StringDecoder;
import app.storage.SongNameComparator;

import task.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ScanLocalSongsTask extends TaskCallback {

    public final LocalMusicFragment fragment;

    @Override
    public Object doInBackground() throws InterruptedException {

        ArrayList<SongInfo> songList = new ArrayList<>();
        try {

            boolean hasPermission = ContextCompat.checkSelfPermission(App.appContext, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;

            if (hasPermission) {
                Cursor cursor = App.appContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    final int idIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int nameIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int albumIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int artistIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int durationIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int trackIndexColumn = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int pathIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int mimeIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    final int sizeIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    do {
                        final long id = cursor.getLong(idIndex);
                        final String name = cursor.getString(nameIndex);
                        final String album = cursor.getString(albumIndex);
                        final String artist = cursor.getString(artistIndex);
                        final long duration = cursor.getLong(durationIndex);
                        final int index = cursor.getInt(trackIndexColumn);
                        final String path = cursor.getString(pathIndex);
                        final String mime = cursor.getString(mimeIndex);
                        final long size = cursor.getLong(sizeIndex);

                        if (path == null || !new File(path).exists()) {
                            continue;
                        }

                        SongInfo musicModel = new SongInfo();

                        if (artist != null) {
                            musicModel.setArtist(artist);
                        }

                        if (!TextUtils.isEmpty(path)) {
                            musicModel.setPath(path);
                        }

                        if (album != null) {
                            musicModel.setAlbum(album);
                        }

                        musicModel.setSongId(String.valueOf(id));
                        musicModel.setDuration(String.valueOf(duration));
                        musicModel.trackIndex = (index);

                        musicModel.setSongName(name);

                        musicModel.setSize(String.valueOf(size));

                        songList.add(musicModel);
                    } while (cursor.moveToNext());
                }

                if (cursor == null) {
                    songList = new ArrayList<>(0);

                } else {
                    cursor.close();
                }
            } else {
                songList = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            songList = null;
        }
        if (songList != null && songList.size() > 0) {
            ArrayList<SongInfo> noSymbols = new ArrayList<>();
            for (Iterator<SongInfo> iter = songList.iterator(); iter.hasNext(); ) {
                SongInfo song = iter.next();
                if (!TextUtils.isEmpty(song.songName) && !song.songName.substring(0, 1).matches(StringDecoder.decode(""))
                        && !song.songName.substring(0, 1).matches(StringDecoder.decode(""))) {
                    iter.remove();
                    Log.v(StringDecoder.decode(""), StringDecoder.decode("") + song.songName.substring(0, 1));
                    noSymbols.add(song);
                }
            }
            Collections.sort(songList, new SongNameComparator());
            if (noSymbols.size() > 0) {
                songList.addAll(noSymbols);
            }
        }
        return songList;
    }

    @Override
    public void onSuccess(Object result) {
        List<SongInfo> songList = (List<SongInfo>) result;
        if (songList != null && fragment.isAdded()) {

            fragment.songs.clear();
            fragment.songs.addAll(songList);
            fragment.binding.indexList.getAdapter().notifyDataSetChanged();
        }
    }

    public ScanLocalSongsTask(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }
}
