package app.ui.search;

import android.os.Bundle;
import android.view.View;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.ui.search.results.SearchResultFragment;

import r.e.a.a.n_2;
import r.e.a.a.z.m_2;

public class CloudSongListLoader extends SearchResultFragment {
    public static final ArrayList<String> keywords = new ArrayList<>(1);
    public n_2 pageToken;
    public volatile boolean hasMore = false;

    public CloudSongListLoader() {
    }

    @Override
    public ArrayList<SongInfo> getSongs() {
        String keyword = this.keyword;

        try {
            StringDecoder.decode(
                    ""
            );
            ArrayList<SongInfo> newSongList = new ArrayList<>();
            List songItemList;
            if (this.pageToken == null) {
                r.e.a.a.j_2 result = r.e.a.a.x.b.i(r.a.a.g_2.a_2.o(0), r.a.a.g_2.a_2.o(0).f().k(keyword, keywords, ""));
                this.pageToken = result.e();
                songItemList = result.f();
            } else {
                r.e.a.a.i_2.a_2 nextPage = r.e.a.a.x.b.j(r.a.a.g_2.a_2.o(0), r.a.a.g_2.a_2.o(0).f().k(keyword, keywords, ""), this.pageToken);
                this.pageToken = nextPage.b;
                songItemList = nextPage.a;
            }

            this.hasMore = (this.pageToken != null);
            if (songItemList != null) {
                ArrayList<SongInfo> oldSongList = new ArrayList<>();

                for (r.e.a.a.f_2 item : (List<r.e.a.a.f_2>) songItemList) {
                    r.e.a.a.z.h_2 song = (r.e.a.a.z.h_2) item;

                    // skip the three item types that cannot be played
                    if (song.g() != m_2.e &&
                            song.g() != m_2.f &&
                            song.g() != m_2.b_3
                    ) {

                        SongInfo songInfo = new SongInfo();
                        songInfo.u(
                                StringDecoder.decode(
                                        ""
                                )
                        );
                        songInfo.r(song.e());
                        songInfo.s(song.b());
                        songInfo.m(song.h());
                        songInfo.q(song.d());
                        songInfo.v(item.e());
                        oldSongList.add(songInfo);
                    }
                }
                newSongList.addAll(oldSongList);
            }

            return newSongList;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void resetData() {
        pageToken = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keywords.clear();
        keywords.add(StringDecoder.decode(""));
    }

    @Override
    public boolean hasMorePages() {
        return this.hasMore;
    }
}
