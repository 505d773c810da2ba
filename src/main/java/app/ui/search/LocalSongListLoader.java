package app.ui.search;

import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.chart.MusicLookup;
import app.chart.SongService;
import app.ui.search.results.SearchResultFragment;

import java.util.ArrayList;

public class LocalSongListLoader extends SearchResultFragment {
    @Override
    public ArrayList<SongInfo> getSongs() {
        try {
            ArrayList<SongInfo> newSongList = SongService.fetchSongInfos(keyword);
            if (newSongList == null || newSongList.size() == 0) {
                newSongList = MusicLookup.searchSimple(keyword);
            }

            return newSongList;
        } catch (Throwable e) {
            e.printStackTrace();
            StringDecoder.decode(
                    ""
            );

            e.getMessage();
            return null;
        }
    }

    @Override
    public void resetData() {
        MusicLookup.pageToken = null;
    }

    @Override
    public boolean hasMorePages() {
        return MusicLookup.pageToken != null;
    }
}
