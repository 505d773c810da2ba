package app.chart;

import android.text.TextUtils;
import android.util.Pair;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.model.SheetSummary;
import app.model.SongSheet;
import app.storage.AppUtils;
import app.storage.TipRotator;

import network.HttpCall;
import network.HttpResponse;
import core.storage.cache.CacheStore;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChartLoader {
    public static final String tag;

    static {
        // decoded value is not used
        StringDecoder.decode("");
        tag = ChartLoader.class.getSimpleName();
    }


    public static String requestWithCache(String url) {
        try {
            String cache = CacheStore.getInstance(App.appContext).get(url);
            if (!TextUtils.isEmpty(cache)) {
                // decoded value is not used
                StringDecoder.decode("");
                return cache;
            }
            HttpCall.Builder builder = new HttpCall.Builder<>(url);
            HttpResponse httpResponse = new HttpCall<>(builder).execute();
            if (httpResponse.isSuccessful()) {
                String json = (String) httpResponse.body;
                if (!TextUtils.isEmpty(json)) {
                    CacheStore.getInstance(App.appContext).put(url, json);
                }

                return json;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

    public static Pair<Integer, ArrayList<SheetSummary>> fetchSongList(int limit, int offset) {
        ArrayList<SheetSummary> playlists;
        String url = StringDecoder.decode("")
                + Locale.getDefault().getLanguage().toLowerCase() + StringDecoder.decode("")
                + Locale.getDefault().getCountry().toLowerCase() + StringDecoder.decode("") + limit
                + StringDecoder.decode("") + offset + StringDecoder.decode("");

        String loaded = requestWithCache(url);

        try {
            if (!TextUtils.isEmpty(loaded)) {
                JSONObject baseData = new JSONObject(loaded);
                JSONObject resultObj = baseData.getJSONObject(StringDecoder.decode(""));
                JSONArray playlistArr = resultObj.getJSONArray(StringDecoder.decode(""));
                playlists = new ArrayList<>();
                for (int i = 0; i < playlistArr.length(); i++) {
                    JSONObject itemData = playlistArr.getJSONObject(i);
                    SheetSummary song = new SheetSummary();
                    song.description = itemData.getString(StringDecoder.decode(""));
                    song.creator = itemData.getString(StringDecoder.decode(""));

                    playlists.add(song);
                }

                return new Pair<>(playlistArr.length() > 0 ? offset + 1 : -1, playlists);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Pair<Integer, ArrayList<SheetSummary>> fetchTopSongs(int limit, int offset) {
        ArrayList<SheetSummary> playlists;
        String url = StringDecoder.decode("")
                + Locale.getDefault().getLanguage().toLowerCase() + StringDecoder.decode("")
                + Locale.getDefault().getCountry().toLowerCase() + StringDecoder.decode("") + limit
                + StringDecoder.decode("") + offset + StringDecoder.decode("");
        String loaded = requestWithCache(url);

        try {
            if (!TextUtils.isEmpty(loaded)) {
                JSONObject baseData = new JSONObject(loaded);
                JSONObject resultObj = baseData.getJSONObject(StringDecoder.decode(""));
                JSONArray playlistArr = resultObj.getJSONArray(StringDecoder.decode(""));
                playlists = new ArrayList<>();
                for (int i = 0; i < playlistArr.length(); i++) {
                    JSONObject itemData = playlistArr.getJSONObject(i);
                    SheetSummary song = new SheetSummary();
                    JSONObject coverData = itemData.getJSONObject(StringDecoder.decode(""));
                    song.coverUrl = coverData.getString(StringDecoder.decode(""));
                    song.description = coverData.getString(StringDecoder.decode(""));
                    song.creator = TipRotator.nextTip();
                    JSONArray songsArr = itemData.optJSONArray(StringDecoder.decode(""));
                    if (songsArr != null) {
                        song.songs = new ArrayList<>();

                        for (int j = 0; j < songsArr.length(); j++) {
                            JSONObject songData = songsArr.getJSONObject(j);
                            SongSheet.SheetItem sheetItem = new SongSheet.SheetItem();
                            sheetItem.name = songData.getString(StringDecoder.decode(""));
                            song.songs.add(sheetItem);
                        }
                    }

                    playlists.add(song);
                }

                return new Pair<>(playlistArr.length() > 0 ? offset + 1 : -1, playlists);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    // Home sections last built by ChartLoadTask; null until a build succeeds.
    public static volatile ArrayList<SongSheet> cachedSheets;

    public static ArrayList<SongSheet> getCachedSheets() {
        return cachedSheets;
    }

    public static ArrayList<SongSheet> buildHomeSections() {
        String url = StringDecoder.decode("")
                + Locale.getDefault().getLanguage().toLowerCase() + StringDecoder.decode("")
                + Locale.getDefault().getCountry().toLowerCase() + StringDecoder.decode("");

        String loaded = requestWithCache(url);

        JSONObject result;
        try {
            JSONObject data = new JSONObject(loaded);
            result = data.getJSONObject(StringDecoder.decode(""));
            JSONArray list = result.optJSONArray(StringDecoder.decode(""));
            ArrayList<SongSheet> songSheets = new ArrayList<>();
            int newCount = 0;
            if (list != null) {
                SongSheet songSheet = new SongSheet();
                songSheet.type = 2;
                songSheet.list = new ArrayList<>();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject itemData = list.getJSONObject(i);
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.id = itemData.getString(StringDecoder.decode(""));
                    item.name = itemData.getString(StringDecoder.decode(""));
                    item.thumbnails = itemData.getString(StringDecoder.decode(""));
                    songSheet.list.add(item);
                }
                songSheets.add(songSheet);
            }

            JSONObject tag1 = result.optJSONObject(StringDecoder.decode(""));
            JSONObject tag2 = result.optJSONObject(StringDecoder.decode(""));
            JSONObject tag3 = result.optJSONObject(StringDecoder.decode(""));
            if (tag1 != null || tag2 != null || tag3 != null) {
                SongSheet songSheet = new SongSheet();
                songSheet.list = new ArrayList<>();
                songSheet.type = 11;
                if (tag1 != null) {
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.name = tag1.getString(StringDecoder.decode(""));
                    item.id = tag1.getString(StringDecoder.decode(""));
                    item.thumbnails = tag1.getString(StringDecoder.decode(""));
                    songSheet.list.add(item);
                }
                if (tag2 != null) {
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.name = tag2.getString(StringDecoder.decode(""));
                    item.id = tag2.getString(StringDecoder.decode(""));
                    item.thumbnails = tag2.getString(StringDecoder.decode(""));
                    songSheet.list.add(item);
                }
                if (tag3 != null) {
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.name = tag3.getString(StringDecoder.decode(""));
                    item.id = tag3.getString(StringDecoder.decode(""));
                    item.thumbnails = tag3.getString(StringDecoder.decode(""));
                    songSheet.list.add(item);
                }
                songSheets.add(songSheet);
            }

            Pair<Integer, ArrayList<SheetSummary>> top100 = fetchTopSongs(20, 0);
            if (top100 != null && top100.second != null) {
                SongSheet songSheet = new SongSheet();
                songSheet.list = new ArrayList<>();
                songSheet.type = 12;
                songSheet.name = App.appContext.getString(R.string.ow);
                for (SheetSummary song : top100.second) {
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.thumbnails = song.creator;
                    item.name = song.description;
                    item.id = song.coverUrl;
                    item.songInfoList = song.songs;
                    songSheet.list.add(item);
                }
                songSheets.add(songSheet);
            }

            Pair<Integer, ArrayList<SheetSummary>> sheets = fetchSongList(6, 0);
            if (sheets != null && sheets.second != null) {
                SongSheet songSheet = new SongSheet();
                songSheet.list = new ArrayList<>();
                songSheet.type = 3;
                songSheet.name = App.appContext.getString(R.string.ot);
                int count = 0;
                for (SheetSummary s : sheets.second) {
                    count++;
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.thumbnails = s.creator;
                    item.name = s.description;
                    songSheet.list.add(item);
                    if (count == 6) break;
                }
                songSheets.add(songSheet);
            }

            Pair<Integer, ArrayList<SheetSummary>> newmusic = fetchNewSongs(20, 0);
            if (newmusic != null && newmusic.second != null) {
                SongSheet songSheet = new SongSheet();
                songSheet.list = new ArrayList<>();
                songSheet.type = 6;
                songSheet.name = App.appContext.getString(R.string.ov);
                for (SheetSummary s : newmusic.second) {
                    newCount++;
                    SongSheet.SheetDetail item = new SongSheet.SheetDetail();
                    item.thumbnails = s.creator;
                    item.name = s.description;
                    item.id = s.coverUrl;
                    songSheet.list.add(item);
                    if (newCount == 6) break;
                }
                songSheets.add(songSheet);
                return songSheets;
            }

            return songSheets;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Pair<Integer, ArrayList<SheetSummary>> fetchNewSongs(int limit, int offset) {
        ArrayList<SheetSummary> playlists;
        String url = StringDecoder.decode("")
                + Locale.getDefault().getLanguage().toLowerCase() + StringDecoder.decode("")
                + Locale.getDefault().getCountry().toLowerCase() + StringDecoder.decode("") + limit
                + StringDecoder.decode("") + offset + StringDecoder.decode("");
        String loaded = requestWithCache(url);
        try {
            if (!TextUtils.isEmpty(loaded)) {
                JSONObject baseData = new JSONObject(loaded);
                JSONObject resultObj = baseData.getJSONObject(StringDecoder.decode(""));
                JSONArray playlistArr = resultObj.getJSONArray(StringDecoder.decode(""));
                playlists = new ArrayList<>();
                for (int i = 0; i < playlistArr.length(); i++) {
                    JSONObject itemData = playlistArr.getJSONObject(i);
                    SheetSummary song = new SheetSummary();
                    song.coverUrl = itemData.getString(StringDecoder.decode(""));
                    song.description = itemData.getString(StringDecoder.decode(""));
                    song.creator = itemData.getString(StringDecoder.decode(""));

                    playlists.add(song);
                }

                return new Pair<>(playlistArr.length() > 0 ? offset + 1 : -1, playlists);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
