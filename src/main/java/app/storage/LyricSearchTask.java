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

/**
 * Task that loads lyrics from the given address, caches them locally under
 * the address's hash code and shows them in an LrcView.
 */
public class LyricSearchTask extends TaskCallback {

    public final String songKey;
    public final WeakReference<LrcView> lrcViewRef;
    public final WeakReference<View> loadingViewRef;

    @Override
    public Object doInBackground() throws InterruptedException {
        String lyricContent = "";

        if (!TextUtils.isEmpty(songKey)) {
            String cacheKey = String.valueOf(songKey.hashCode());
            lyricContent = LrcCache.readLyricFile(cacheKey);

            if (TextUtils.isEmpty(lyricContent)) {
                String songTitle = songKey;
                try {
                    HttpCall.Builder<String> builder = new HttpCall.Builder<String>(songTitle)
                            .param(StringDecoder.decode(""))
                            .param(StringDecoder.decode(""));
                    builder.header(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));

                    HttpResponse<String> response = new HttpCall<String>(builder).execute();
                    String apiResponse = (String) response.body;

                    // Cache the response directly as lyrics, only when the server answered with success
                    lyricContent = response.isSuccessful() ? apiResponse : "";
                } catch (Throwable t) {
                    lyricContent = "";
                    t.getMessage();
                }

                if (!TextUtils.isEmpty(lyricContent)) {
                    LrcCache.saveLyricFile(lyricContent, String.valueOf(songKey.hashCode()));
                }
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

    public LyricSearchTask(String songKey,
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
