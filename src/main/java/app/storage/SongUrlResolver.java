package app.storage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.chart.ConfigKeys;
import app.chart.EncodedStrings;
import app.chart.MusicLookup;
import app.chart.PreferenceKeys;
import app.chart.SongService;
import app.chart.TimeFormatter;
import app.chart.UrlResolver;
import app.model2.PlaybackState;
import org.greenrobot.eventbus.EventBus;
import media.adapter.service.factory.ApiFactory;
import media.extractor.base.api.stream.AudioItem;
import media.extractor.base.api.stream.SearchResult;
import network.HttpCall;
import network.HttpResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongUrlResolver {

    public static final int FLAG_OFF = 0x0;

    public static boolean resolve(SongInfo songInfo, boolean deepFetch) throws Throwable {
        Context context = App.context;
        boolean networkAvailable;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(""))).getActiveNetworkInfo();
            networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Throwable tr) {
            tr.printStackTrace();
            networkAvailable = false;
        }
        if (!networkAvailable) {
            AppUtils.showShortToastRes(R.string.lk);
        }
        String url = "";
        if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            url = SongService.fetchSongUrl(songInfo.songId);
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            url = SongService.fetchSongUrl(songInfo.songId);
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            String query = songInfo.mediaId;
            List<AudioItem> audioInfoList = SearchResult.fetch(ApiFactory.get(1), query).audioItems();
            if (audioInfoList != null && audioInfoList.size() > 0) {
                url = audioInfoList.get(0).getUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType) || StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            try {
                url = MusicLookup.getPlayUrl(songInfo.mediaId, deepFetch);
            } catch (Throwable tr1) {
                tr1.printStackTrace();
                if (tr1 instanceof InterruptedIOException) {
                    throw tr1;
                } else {
                    String message = tr1.getMessage();
                    String mediaId = songInfo.mediaId;
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(StringDecoder.decode(""), message);
                        map.put(StringDecoder.decode(""), mediaId);
                        MobclickAgent.onEventObject(App.context, StringDecoder.decode(""), map);
                    } catch (Throwable tr2) {
                        tr2.printStackTrace();
                    }
                }
            }
            if (TextUtils.isEmpty(url)) {
                url = ApiClient.fetchSongUrl(ApiClient.stripPrefix(songInfo.mediaId));
                if (!TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(App.context, StringDecoder.decode(""));
                }
            }
            if (TextUtils.isEmpty(url)) {
                url = UrlResolver.resolveUrl(songInfo.mediaId);
                if (!TextUtils.isEmpty(url)) {
                    MobclickAgent.onEvent(App.context, StringDecoder.decode(""));
                }
            }
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            String songId = songInfo.songId;
            // The request is skipped when either pair of system properties holds a value and a positive number
            boolean requestBlocked;
            try {
                String firstValue = System.getProperty(StringDecoder.decode(""));
                String firstNumberText = System.getProperty(StringDecoder.decode(""));
                int firstNumber = Integer.parseInt(firstNumberText == null ? StringDecoder.decode("") : firstNumberText);
                String secondValue = System.getProperty(StringDecoder.decode(""));
                String secondNumberText = System.getProperty(StringDecoder.decode(""));
                int secondNumber = Integer.parseInt(secondNumberText == null ? StringDecoder.decode("") : secondNumberText);
                if (!TextUtils.isEmpty(firstValue) && firstNumber > 0
                        || !TextUtils.isEmpty(secondValue) && secondNumber > 0) {
                    AppUtils.showLongToastRes(R.string.kx);
                    requestBlocked = true;
                } else {
                    requestBlocked = false;
                }
            } catch (Throwable tr) {
                tr.getMessage();
                requestBlocked = false;
            }
            if (!requestBlocked) {
                String requestUrl = EncodedStrings.label + StringDecoder.decode("");
                HttpCall.Builder request = new HttpCall.Builder<>(requestUrl);
                request.tag = EncodedStrings.class.getName();
                request.addQueryParam(StringDecoder.decode(""), songId);
                HttpResponse response = new HttpCall<>(request).execute();
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (response.isSuccessful()) {
                    StringDecoder.decode("");
                    String responseText = StringDecoder.decode("") + response.result;
                    url = (((JSONObject) response.result).getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode("")));
                }
            }
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            String songId = songInfo.songId;
            String requestAddress = ConfigKeys.keyLanguage + songId;
            HttpURLConnection connection = (HttpURLConnection) new URL(requestAddress).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.connect();
            String contentEncoding = connection.getContentEncoding();
            StringBuffer sb = new StringBuffer();
            if (StringDecoder.decode("").equals(contentEncoding)) {
                InputStream inputStream = new GZIPInputStream(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(new String(readLine.getBytes(StringDecoder.decode(""))));
                }
                bufferedReader.close();
            } else {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(new String(readLine.getBytes(StringDecoder.decode(""))));
                }
                bufferedReader.close();
            }
            connection.disconnect();
            JSONObject jObject = new JSONObject(sb.toString());
            url = (jObject.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode("")));
            StringDecoder.decode("");
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            String requestUrl = PreferenceKeys.keyPlaylist + songInfo.songId + StringDecoder.decode("") + getMessageDigest(songInfo.songId) + StringDecoder.decode("");
            HttpCall.Builder request = new HttpCall.Builder<>(requestUrl);
            request.tag = PreferenceKeys.class.getName();
            request.client = AppUtils.secondaryHttpClient;
            HttpResponse response = new HttpCall<>(request).execute();
            if (response.isSuccessful()) {
                JSONObject jObject = (JSONObject) response.result;
                if (jObject.has(StringDecoder.decode(""))) {
                    String text = (jObject.getString(StringDecoder.decode("")));
                    songInfo.setDescription(text.replace(StringDecoder.decode(""), ""));
                }
                JSONArray playUrl = jObject.getJSONArray(StringDecoder.decode(""));
                url = (playUrl.getString(0));
            }
            StringDecoder.decode("");
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showLongToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        } else if (StringDecoder.decode("").equals(songInfo.sourceType)) {
            AppUtils.showShortToastRes(R.string.m6);
            String songId = songInfo.songId;
            String requestUrl = TimeFormatter.helpText;
            HttpCall.Builder request = new HttpCall.Builder<>(requestUrl);
            request.tag = TimeFormatter.class.getName();
            request.addQueryParam(StringDecoder.decode(""), songId);
            request.client = AppUtils.secondaryHttpClient;
            HttpResponse response = new HttpCall<>(request).execute();
            if (response.isSuccessful()) {
                StringDecoder.decode("");
                String responseText = StringDecoder.decode("") + response.result;
                url = (((JSONObject) response.result).getString(StringDecoder.decode("")));
            }
            StringDecoder.decode("");
            if (!TextUtils.isEmpty(url)) {
                songInfo.setSongUrl(url);
                songInfo.setDownloadUrl(url);
                return true;
            } else {
                AppUtils.showShortToastRes(R.string.nh);
                EventBus.getDefault().post(new PlaybackState(false, false, songInfo));
                return false;
            }
        }
        return false;
    }

    // Hex digest of the id followed by a fixed suffix; empty when hashing fails
    private static String getMessageDigest(String message) {
        String msgDigest = "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] bytes = md.digest((message + StringDecoder.decode("")).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte hexByte : bytes) {
                String hexString = Integer.toHexString(hexByte & 0xFF);
                if (hexString.length() == 1) {
                    hexString = StringDecoder.decode("") + hexString;
                }
                sb.append(hexString);
            }
            msgDigest = sb.toString();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }

        return msgDigest;
    }
}
