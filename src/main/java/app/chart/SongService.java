package app.chart;

import com.lzx.starrysky.SongInfo;

import common.util.MusicUtils;

import app.StringDecoder;
import app.model.Placeholder;
import app.storage.AppUtils;

import network.HttpCall;
import network.HttpResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongService {
    public static String songUrl = StringDecoder.decode("");
    public static String searchUrl = StringDecoder.decode("");

    public static String apiKey = StringDecoder.decode("");

    public static String fetchSongUrl(String id) throws Throwable {
        String url = searchUrl;
        HttpCall.Builder builder = new HttpCall.Builder<>(url);
        builder.tag = SongService.class.getName();
        builder.addQueryParam(StringDecoder.decode(""), apiKey);
        builder.addQueryParam(StringDecoder.decode(""), id);

        HttpCall request = new HttpCall<>(builder);
        HttpResponse jsonResponse = MusicUtils.executeNow(request);

        if (jsonResponse.isSuccessful()) {
            JSONArray dataArray = (JSONArray) jsonResponse.result;
            if (dataArray != null && dataArray.length() > 0) {
                JSONObject dataObj = dataArray.getJSONObject(0);

                if (dataObj.has(StringDecoder.decode("")) && dataObj.optJSONObject(StringDecoder.decode("")) != null) {
                    JSONObject dataBrief = dataObj.getJSONObject(StringDecoder.decode(""));
                    if (dataBrief.has(StringDecoder.decode("")) && dataBrief.optJSONArray(StringDecoder.decode("")) != null) {
                        String songDetailReqUrl = dataBrief.getJSONArray(StringDecoder.decode(""))
                                .getJSONObject(0).getString(StringDecoder.decode(""));

                        songDetailReqUrl += StringDecoder.decode("") + apiKey;
                        try {
                            HttpCall.Builder detailBuilder = new HttpCall.Builder<>(songDetailReqUrl);
                            detailBuilder.tag = Placeholder.class.getName();

                            HttpResponse songDetailResponse = new HttpCall<>(detailBuilder).execute();
                            if (songDetailResponse.isSuccessful()) {
                                JSONObject songDetailData = (JSONObject) songDetailResponse.result;
                                return songDetailData.getString(StringDecoder.decode(""));
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }

                        return "";
                    }
                }

            }
        }

        return null;
    }

    public static ArrayList<SongInfo> fetchSongInfos(String iss) {
        try {
            String url = songUrl;
            HttpCall.Builder builder = new HttpCall.Builder<>(url);
            builder.tag = SongService.class.getName();
            builder.client = AppUtils.secondaryHttpClient;
            builder.addQueryParam(StringDecoder.decode(""), apiKey);
            builder.addQueryParam(StringDecoder.decode(""), iss);

            HttpResponse jsonResponse = new HttpCall<>(builder).execute();
            if (jsonResponse.isSuccessful()) {
                ArrayList<SongInfo> songInfoList = new ArrayList<>();

                JSONArray sInfos = ((JSONObject) jsonResponse.result).getJSONArray(StringDecoder.decode(""));
                for (int j = 0; j < sInfos.length(); j++) {
                    JSONObject s = sInfos.getJSONObject(j);
                    SongInfo songInfo = new SongInfo();
                    long sid = s.getLong(StringDecoder.decode(""));
                    songInfo.setSongId(String.valueOf(sid));
                    songInfo.setSongName(s.getString(StringDecoder.decode("")));
                    songInfo.u(StringDecoder.decode(""));
                    if (s.has(StringDecoder.decode(""))
                            && s.opt(StringDecoder.decode("")) != null) {
                        songInfo.q(s.getString(StringDecoder.decode("")));
                    }
                    if (s.has(StringDecoder.decode("")) && s.optJSONObject(StringDecoder.decode("")) != null) {
                        songInfo.setArtist(s.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode("")));
                    }

                    songInfo.setSongUrl(StringDecoder.decode("") + apiKey + StringDecoder.decode("") + songInfo.songId);
                    songInfoList.add(songInfo);
                }

                return songInfoList;
            }
        } catch (Throwable e) {
            e.getMessage();
        }

        return null;
    }
}
