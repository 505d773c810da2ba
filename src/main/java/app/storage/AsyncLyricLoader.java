package app.storage;

import android.text.TextUtils;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import java.lang.ref.WeakReference;

import app.StringDecoder;
import app.chart.TimeFormatter;
import me.wcy.lrcview.LrcView;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncLyricLoader extends task.TaskCallback {

    public final String keyword;
    public final WeakReference<LrcView> lrcViewRef;
    public final WeakReference<View> progressRef;

    public AsyncLyricLoader(String keyword, WeakReference<LrcView> lrcViewRef, WeakReference<View> progressRef) {
        this.keyword = keyword;
        this.lrcViewRef = lrcViewRef;
        this.progressRef = progressRef;
    }

    @Override
    public Object doInBackground() throws InterruptedException {
        String lrcText = LrcCache.readLyricFile(keyword);
        if (TextUtils.isEmpty(lrcText)) {
            try {
                String removeTip = keyword.replace(StringDecoder.decode(""), "");
                StringDecoder.decode("");
                StringDecoder.decode("");
                network.HttpCall.Builder<String> request = new network.HttpCall.Builder<>(
                        StringDecoder.decode("") + removeTip);
                request.tag = TimeFormatter.class.getName();
                request.header(StringDecoder.decode(""), StringDecoder.decode("") + removeTip);
                request.header(StringDecoder.decode(""), StringDecoder.decode(""));
                network.HttpResponse<String> response = new network.HttpCall<>(request).execute();

                JSONArray sentences = new JSONObject((String) response.body)
                        .getJSONObject(StringDecoder.decode(""))
                        .getJSONArray(StringDecoder.decode(""));
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < sentences.length(); i++) {
                    JSONObject sentence = sentences.getJSONObject(i);
                    if (i == sentences.length() - 1) {
                        buffer.append(StringDecoder.decode("")).append(TimeFormatter.formatSeconds(sentence.getString(StringDecoder.decode(""))))
                                .append(StringDecoder.decode("")).append(sentence.getString(StringDecoder.decode("")));
                    } else {
                        buffer.append(StringDecoder.decode("")).append(TimeFormatter.formatSeconds(sentence.getString(StringDecoder.decode(""))))
                                .append(StringDecoder.decode("")).append(sentence.getString(StringDecoder.decode("")))
                                .append("\n");
                    }
                }
                lrcText = buffer.toString();
            } catch (Throwable th) {
                th.getMessage();
                StringDecoder.decode("");
                StringDecoder.decode("");
                th.getMessage();
                lrcText = "";
            }
            if (!TextUtils.isEmpty(lrcText)) {
                LrcCache.saveLyricFile(lrcText, keyword);
            }
        }
        return lrcText;
    }

    @Override
    public void onSuccess(Object result) {
        String lrcText = (String) result;
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(lrcText)) {
            try {
                if (lrcViewRef.get() != null) {
                    LrcView lrcView = lrcViewRef.get();
                    lrcView.loadLrc(lrcText, null);
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        } else if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
    }

    @Override
    public void showPlaceholder() {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable error) {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
    }

}
