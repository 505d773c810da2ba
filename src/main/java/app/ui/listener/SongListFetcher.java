package app.ui.listener;

import com.cyrilia.gamemp3.ui.activitys.CMainMusicActivity;

import app.StringDecoder;
import app.model.ContentInfo;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongListFetcher implements Runnable {
    public final CMainMusicActivity activity;
    public final String url;
    public SongListFetcher(CMainMusicActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            final StringBuilder body = new StringBuilder(64);
            http.client.HttpClient cache = this.activity.cacheManager;
            final http.client.HttpRequest request = new http.client.HttpRequest(cache, StringDecoder.decode(""), "GET");
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
            request.addHeader(StringDecoder.decode(""), this.url);
            request.callback = new http.client.ResponseCallback() {
                @Override
                public void onResponse(http.client.HttpResponse respInfo) throws Exception {
                    StringBuilder b = body;
                    List<String> ctList = respInfo.headers.get("Content-Type");
                    String charset = null;
                    String contentType = (ctList == null || ctList.isEmpty()) ? null : ctList.get(0);
                    if (contentType != null) {
                        int i = contentType.indexOf(61);
                        if (i != -1) charset = contentType.substring(i + 1).trim();
                    }
                    if (charset == null) charset = "UTF-8";
                    InputStreamReader isr = new InputStreamReader(respInfo.body, charset);
                    char[] buf = new char[64];
                    for (int n; (n = isr.read(buf)) != -1; )
                        b.append(buf, 0, n);
                    activity.binding.loadingSpinner.post(new Runnable() {
                        public void run() {
                            try {
                                activity.binding.recyclerView.setVisibility(0);
                                activity.binding.loadingSpinner.setVisibility(8);
                                JSONObject obj = new JSONObject(body.toString());
                                JSONArray arr = obj.getJSONArray(StringDecoder.decode(""));
                                List<ContentInfo> newList = new ArrayList<>();
                                for (int i = 0; i < arr.length(); i++) {
                                    obj = arr.getJSONObject(i);
                                    ContentInfo song = new ContentInfo();
                                    song.link = obj.optString(StringDecoder.decode(""));
                                    song.coverUrl = obj.getString(StringDecoder.decode(""));
                                    song.title = obj.optString(StringDecoder.decode(""));
                                    song.subtitle = obj.optString(StringDecoder.decode(""));
                                    song.extra = obj.optString(StringDecoder.decode(""));
                                    newList.add(song);
                                }
                                CMainMusicActivity.MusicListAdapter adapter = activity.listAdapter;
                                adapter.items.clear();
                                adapter.items.addAll(newList);
                                adapter.notifyDataSetChanged();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            request.execute();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }



}
