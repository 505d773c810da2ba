package app.storage;

import android.text.TextUtils;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import java.lang.ref.WeakReference;

import me.wcy.lrcview.LrcView;

import network.HttpCall;
import network.HttpResponse;
import task.TaskCallback;
import app.StringDecoder;
import app.chart.PreferenceKeys;

/**
 * Task that loads a song's lyrics from the local cache or downloads them,
 * then shows them in an LrcView.
 */
public class LyricLoadTask extends TaskCallback {

    public final String songKey;
    public final WeakReference<LrcView> lrcViewRef;
    public final WeakReference<View> loadingViewRef;

    @Override
    public Object doInBackground() throws InterruptedException {
        String songName = songKey;
        String lyricContent = LrcCache.readLyricFile(songName);

        if (TextUtils.isEmpty(lyricContent)) {
            try {
                HttpCall.Builder<String> requestBuilder = new HttpCall.Builder<String>(
                        PreferenceKeys.keyPlaylist + songName);
                requestBuilder.header(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + songName);
                requestBuilder.header(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));

                HttpResponse<String> response = new HttpCall<String>(requestBuilder).execute();
                if (response.isSuccessful()) {
                    lyricContent = (String) response.body;
                } else {
                    lyricContent = "";
                }
            } catch (Throwable t) {
                t.getMessage();
                lyricContent = "";
            }

            if (!TextUtils.isEmpty(lyricContent)) {
                LrcCache.saveLyricFile(lyricContent, songName);
            }
        }

        return lyricContent;
    }

    @Override
    public void onSuccess(Object result) {
        String lyric = (String) result;

        if (loadingViewRef.get() != null) {
            loadingViewRef.get().setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(lyric)) {
            try {
                if (lrcViewRef.get() != null) {
                    LrcView view = lrcViewRef.get();
                    view.loadLrc(lyric, null);
                }
            } catch (Throwable t) {
                t.getMessage();
            }
        } else if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
    }

    public LyricLoadTask(String songKey,
                         WeakReference<LrcView> lrcViewRef,
                         WeakReference<View> loadingViewRef) {
        this.songKey = songKey;
        this.lrcViewRef = lrcViewRef;
        this.loadingViewRef = loadingViewRef;
    }

    @Override
    public void showPlaceholder() {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (loadingViewRef.get() != null) {
            loadingViewRef.get().setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable t) {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (loadingViewRef.get() != null) {
            loadingViewRef.get().setVisibility(View.GONE);
        }
    }
}
