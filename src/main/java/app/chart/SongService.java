package app.chart;

import com.lzx.starrysky.SongInfo;

import e.b0.s_2;

import app.StringDecoder;
import app.model.Placeholder;
import app.storage.AppUtils;

import g.d.b.d_2;
import g.d.b.e_2;
import g.d.b.i_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongService {
    public static String songUrl = StringDecoder.decode("");
    public static String searchUrl = StringDecoder.decode("");

    public static String apiKey = StringDecoder.decode("");

    public static String fetchSongUrl(String id) throws Throwable {
        String url = searchUrl;
        d_2.d_3 builder = new d_2.d_3<>(url);
        builder.b = SongService.class.getName();
        builder.c(StringDecoder.decode(""), apiKey);
        builder.c(StringDecoder.decode(""), id);

        d_2 request = new d_2<>(builder);
        request.g_4 = i_2.JSON_ARRAY;
        e_2 jsonResponse = s_2.r(request);

        if (jsonResponse.a()) {
            JSONArray dataArray = (JSONArray) jsonResponse.a;
            if (dataArray != null && dataArray.length() > 0) {
                JSONObject dataObj = dataArray.getJSONObject(0);

                if (dataObj.has(StringDecoder.decode("")) && dataObj.optJSONObject(StringDecoder.decode("")) != null) {
                    JSONObject dataBrief = dataObj.getJSONObject(StringDecoder.decode(""));
                    if (dataBrief.has(StringDecoder.decode("")) && dataBrief.optJSONArray(StringDecoder.decode("")) != null) {
                        String songDetailReqUrl = dataBrief.getJSONArray(StringDecoder.decode(""))
                                .getJSONObject(0).getString(StringDecoder.decode(""));

                        songDetailReqUrl += StringDecoder.decode("") + apiKey;
                        try {
                            d_2.d_3 detailBuilder = new d_2.d_3<>(songDetailReqUrl);
                            detailBuilder.b = Placeholder.class.getName();

                            e_2 songDetailResponse = new d_2<>(detailBuilder).h();
                            if (songDetailResponse.a()) {
                                JSONObject songDetailData = (JSONObject) songDetailResponse.a;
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
            d_2.d_3 builder = new d_2.d_3<>(url);
            builder.b = SongService.class.getName();
            builder.j = AppUtils.secondaryHttpClient;
            builder.c(StringDecoder.decode(""), apiKey);
            builder.c(StringDecoder.decode(""), iss);

            e_2 jsonResponse = new d_2<>(builder).h();
            if (jsonResponse.a()) {
                ArrayList<SongInfo> songInfoList = new ArrayList<>();

                JSONArray sInfos = ((JSONObject) jsonResponse.a).getJSONArray(StringDecoder.decode(""));
                for (int j = 0; j < sInfos.length(); j++) {
                    JSONObject s = sInfos.getJSONObject(j);
                    SongInfo songInfo = new SongInfo();
                    long sid = s.getLong(StringDecoder.decode(""));
                    songInfo.r(String.valueOf(sid));
                    songInfo.s(s.getString(StringDecoder.decode("")));
                    songInfo.u(StringDecoder.decode(""));
                    if (s.has(StringDecoder.decode(""))
                            && s.opt(StringDecoder.decode("")) != null) {
                        songInfo.q(s.getString(StringDecoder.decode("")));
                    }
                    if (s.has(StringDecoder.decode("")) && s.optJSONObject(StringDecoder.decode("")) != null) {
                        songInfo.m(s.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode("")));
                    }

                    songInfo.o(StringDecoder.decode("") + apiKey + StringDecoder.decode("") + songInfo.b);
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
