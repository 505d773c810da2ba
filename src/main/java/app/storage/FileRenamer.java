package app.storage;

import android.content.ContentValues;
import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.music.provider.FavoriteContract;

import java.io.File;

public class FileRenamer implements com.afollestad.materialdialogs.MaterialDialog.c {

    public final File file;
    public final String extension;
    public final String oldName;
    public final SongInfo songInfo;

    public FileRenamer(File file, String extension, String oldName, SongInfo songInfo) {
        this.file = file;
        this.extension = extension;
        this.oldName = oldName;
        this.songInfo = songInfo;
    }

    @Override
    public void a(com.afollestad.materialdialogs.MaterialDialog dialog, CharSequence input) {
        String name = input.toString().trim();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        File newFile = new File(file.getParent() + File.separator + name + extension);
        if (newFile.exists()) {
            AppUtils.showLongToastRes(R.string.ey);
            return;
        }
        if (file.renameTo(newFile)) {
            AppUtils.showLongToastRes(R.string.nf);
            try {
                File txt = new File(file.getParent() + File.separator + oldName + StringDecoder.decode(""));
                if (txt.exists()) {
                    if (txt.renameTo(new File(file.getParent() + File.separator + name + StringDecoder.decode("")))) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            int idx = name.lastIndexOf(StringDecoder.decode(""));
            if (idx > 0) {
                name = name.substring(0, idx);
            }
            String newPath = newFile.getPath();
            String oldPath = songInfo.songId;

            // 更新数据库
            try {
                ContentValues values = new ContentValues(2);
                values.put(StringDecoder.decode(""), name);
                values.put(StringDecoder.decode(""), newPath);
                App.instance.getContentResolver().update(FavoriteContract.CONTENT_URI, values, StringDecoder.decode(""), new String[]{oldPath});
            } catch (Throwable t) {
                t.getMessage();
            }
        } else {
            AppUtils.showLongToastRes(R.string.ne);
        }
    }

}
