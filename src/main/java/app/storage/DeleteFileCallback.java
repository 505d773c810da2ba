package app.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.model2.FileListRefreshEvent;
import app.model2.MediaDeletedEvent;
import app.model2.SongListRefreshEvent;
import common.thread.ThreadUtils;
import common.util.MusicUtils;

import java.io.File;

public class DeleteFileCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    public final String filePath;
    public final String title;

    public DeleteFileCallback(String path, String title) {
        this.filePath = path;
        this.title = title;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        dialog.dismiss();
        if (!TextUtils.isEmpty(this.filePath)) {
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        String relatedPath = (filePath.replace(StringDecoder.decode(""), ""))
                                .replace(StringDecoder.decode(""), "") + StringDecoder.decode("");
                        File relatedFile = new File(relatedPath);
                        if (relatedFile.exists()) {
                            relatedFile.delete();
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    final File file = new File(filePath);
                    if (file.exists()) {
                        if (file.delete()) {
                            MusicUtils.removeDownloadRecord(App.appContext, title);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                String mediaPath = filePath;
                                try {
                                    App.appContext.getContentResolver()
                                            .delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                                    StringDecoder.decode(""), new String[]{mediaPath});
                                    StringDecoder.decode("");
                                    StringDecoder.decode("");
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                            ThreadUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    MediaScannerConnection.scanFile(App.appContext,
                                            new String[]{file.getAbsolutePath()}, new String[]
                                                    {
                                                            StringDecoder.decode("")
                                                    }, new MediaScannerConnection.MediaScannerConnectionClient() {
                                                        @Override
                                                        public void onMediaScannerConnected() {

                                                        }

                                                        @Override
                                                        public void onScanCompleted(String path, Uri uri) {
                                                            AppUtils.showToast(App.appContext.getString(R.string.o6));
                                                            org.greenrobot.eventbus.EventBus.getDefault().post(new FileListRefreshEvent());
                                                            org.greenrobot.eventbus.EventBus.getDefault().post(new SongListRefreshEvent());
                                                            org.greenrobot.eventbus.EventBus.getDefault().post(new MediaDeletedEvent());
                                                        }
                                                    });
                                }
                            });

                        } else {
                            AppUtils.showToast(App.appContext.getString(R.string.eu));
                        }
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FileListRefreshEvent());
                    }
                }
            });

        }
    }
}
