package app.ui.search;

import android.text.TextUtils;

import com.lzx.starrysky.SongInfo;

import common.util.MusicUtils;

import app.StringDecoder;
import app.chart.PreferenceKeys;
import app.storage.AppUtils;
import app.storage.TipRotator;
import app.ui.search.results.SearchResultFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostSongListLoader extends SearchResultFragment {

    public int page = 1;
    public boolean hasMore = false;

    public PostSongListLoader() {
    }

    @Override
    public ArrayList<SongInfo> getSongs() {
        String keyword = this.keyword;
        int page = this.page;

        ArrayList<SongInfo> songList = null;
        int pageSize = 0;
        try {
            String url = StringDecoder.decode("");
            network.HttpCall.Builder request = new network.HttpCall.Builder<>(url);
            request.tag = PreferenceKeys.class.getName();
            request.client = AppUtils.secondaryHttpClient;
            request.addQueryParam(StringDecoder.decode(""), String.valueOf(page));
            request.addQueryParam(StringDecoder.decode(""), keyword);
            request.header(StringDecoder.decode(""), StringDecoder.decode(""));
            request.header(StringDecoder.decode(""), StringDecoder.decode(""));
            network.HttpResponse response = new network.HttpCall<>(request).execute();
            if (response.isSuccessful()) {
                JSONArray json = ((JSONObject) response.result).getJSONObject(StringDecoder.decode("")).getJSONArray(StringDecoder.decode(""));
                songList = new ArrayList<>();
                pageSize = json.length();
                for (int i = 0; i < json.length(); i++) {
                    JSONObject obj = json.getJSONObject(i);
                    SongInfo info = new SongInfo();
                    info.u(StringDecoder.decode(""));
                    String song_title = obj.getString(StringDecoder.decode(""));
                    if (song_title.contains(StringDecoder.decode(""))) {
                        song_title = song_title.replaceAll(StringDecoder.decode(""), "");
                    }
                    if (song_title.contains(StringDecoder.decode(""))) {
                        song_title = song_title.replaceAll(StringDecoder.decode(""), "");
                    }
                    info.setSongName(song_title);
                    String songId = obj.getString(StringDecoder.decode(""));
                    if (!TextUtils.isEmpty(songId)) {
                        info.setSongId(songId);
                        info.setAlbum(obj.getString(StringDecoder.decode("")));
                        String song_info = obj.getString(StringDecoder.decode(""));
                        if (song_info.contains(StringDecoder.decode(""))) {
                            song_info = song_info.replaceAll(StringDecoder.decode(""), "");
                        }
                        if (song_info.contains(StringDecoder.decode(""))) {
                            song_info = song_info.replaceAll(StringDecoder.decode(""), "");
                        }
                        info.setArtist(song_info);
                        info.q(TipRotator.nextTip());
                        songList.add(info);
                    }


                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            songList = null;
        }

        // a full page of 40 items from the server, counted before those without a song id are
        // dropped, means another page may follow
        if (songList == null || pageSize != 40) {
            hasMore = false;
        } else {
            this.page++;
            hasMore = true;
        }

        return songList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MusicUtils.cancelRequests(PreferenceKeys.class.getName());
    }

    @Override
    public void resetData() {
        this.page = 1;
    }

    @Override
    public boolean hasMorePages() {
        return this.hasMore;
    }
}
