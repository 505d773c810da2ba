package app.storage;

import android.text.TextUtils;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import java.lang.ref.WeakReference;

import app.music.core.StringDecoder;
import app.chart.TimeFormatter;
import me.wcy.lrcview.LrcView;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncLyricLoader extends g.e0.a.d_2 {

    public final String keyword;
    public final WeakReference<LrcView> lrcViewRef;
    public final WeakReference<View> progressRef;

    public AsyncLyricLoader(String keyword, WeakReference<LrcView> lrcViewRef, WeakReference<View> progressRef) {
        this.keyword = keyword;
        this.lrcViewRef = lrcViewRef;
        this.progressRef = progressRef;
    }

    @Override
    public Object a() throws InterruptedException {
        String lrcText = LyricFileCache.readLyricFile(keyword);
        if (TextUtils.isEmpty(lrcText)) {
            try {
                String removeTip = keyword.replace(StringDecoder.decode(""), "");
                StringDecoder.decode("");
                StringDecoder.decode("");
                g.d.b.d_2.d_3<String> request = new g.d.b.d_2.d_3<>(
                        StringDecoder.decode("") + removeTip);
                request.b = TimeFormatter.class.getName();
                request.b(StringDecoder.decode(""), StringDecoder.decode("") + removeTip);
                request.b(StringDecoder.decode(""), StringDecoder.decode(""));
                g.d.b.e_2 response = new g.d.b.d_2<>(request).i();

                JSONArray sentences = new JSONObject((String) response.a)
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
            } catch (Throwable th2) {
                th2.getMessage();
                StringDecoder.decode("");
                StringDecoder.decode("");
                th2.getMessage();
                lrcText = "";
            }
            if (!TextUtils.isEmpty(lrcText)) {
                LyricFileCache.saveLyricFile(lrcText, keyword);
            }
        }
        return lrcText;
    }

    @Override
    public void e(Object result) {
        String lrcText = (String) result;
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(lrcText)) {
            try {
                if (lrcViewRef.get() != null) {
                    LrcView lrcView = lrcViewRef.get();
                    lrcView.h(new m.b.a.b(lrcView, lrcText, null));
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        } else if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
    }

    @Override
    public void c() {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
    }

    @Override
    public void d(Throwable error) {
        if (lrcViewRef.get() != null) {
            lrcViewRef.get().setLabel(App.appContext.getString(R.string.lg));
        }
        if (progressRef.get() != null) {
            progressRef.get().setVisibility(View.GONE);
        }
    }

}
