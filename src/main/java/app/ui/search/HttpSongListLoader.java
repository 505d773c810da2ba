package app.ui.search;

import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.chart.ConfigKeys;
import app.ui.search.results.SearchResultFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpSongListLoader extends SearchResultFragment {

    public int offset = 0;
    public boolean hasMore = false;

    public HttpSongListLoader() {
    }

    @Override
    public ArrayList<SongInfo> getSongs() {
        String keyword = this.keyword;
        int offset = this.offset;

        ArrayList<SongInfo> songList = null;
        try {
            String url = ConfigKeys.keyTheme + offset + StringDecoder.decode("") + URLEncoder.encode(keyword, "UTF-8");
            URL musicUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) musicUrl.openConnection();
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));


            connection.connect();
            BufferedReader reader = null;

            String encode = connection.getContentEncoding();
            StringBuffer responseSb = new StringBuffer();
            String temp;
            if (StringDecoder.decode("").equals(encode)) {
                GZIPInputStream is = new GZIPInputStream(connection.getInputStream());
                reader = new BufferedReader(new InputStreamReader(is));
                while ((temp = reader.readLine()) != null) {
                    temp = new String(temp.getBytes(StringDecoder.decode("")));
                    responseSb.append(temp);
                }
                reader.close();
            } else {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while ((temp = reader.readLine()) != null) {
                    temp = new String(temp.getBytes(StringDecoder.decode("")));
                    responseSb.append(temp);
                }
                reader.close();
            }
            connection.disconnect();
            JSONObject json = new JSONObject(responseSb.toString());
            JSONArray info = json.getJSONArray(StringDecoder.decode(""));
            long amount = json.getLong(StringDecoder.decode(""));


            songList = new ArrayList();
            for (int i = 0; i < info.length(); i++) {
                JSONObject obj = info.getJSONObject(i);
                SongInfo song = new SongInfo();
                song.u(StringDecoder.decode(""));
                song.setSongName(obj.getString(StringDecoder.decode("")));
                song.q(obj.getString(StringDecoder.decode("")));
                song.setArtist(obj.getString(StringDecoder.decode("")));
                song.setSongId(
                        String.valueOf(
                                obj.getLong(StringDecoder.decode(""))
                        )
                );
                songList.add(song);
            }
        } catch (Throwable e) {
            e.getMessage();
            songList = null;
        }

        if (songList == null || songList.size() != 50) {
            hasMore = false;
        } else {
            this.offset += 50;
            hasMore = true;
        }

        return songList;
    }

    @Override
    public void resetData() {
        offset = 0;
    }

    @Override
    public boolean hasMorePages() {
        return hasMore;
    }
}
