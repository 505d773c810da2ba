package app.ui.search;

import android.os.Bundle;
import android.view.View;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.ui.search.results.SearchResultFragment;

import media.adapter.service.factory.ApiFactory;
import media.extractor.base.api.PageResult;
import media.extractor.base.api.SearchItem;
import media.extractor.base.api.paging.NextPage;
import media.extractor.base.api.search.SearchApi;
import media.extractor.base.api.stream.SongEntry;
import media.extractor.base.api.stream.SongType;
import media.extractor.base.api.PageCursor;

public class CloudSongListLoader extends SearchResultFragment {
    public static final ArrayList<String> keywords = new ArrayList<>(1);
    public PageCursor pageToken;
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
                PageResult result = SearchApi.search(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(keyword, keywords, ""));
                this.pageToken = result.getCursor();
                songItemList = result.getItems();
            } else {
                NextPage nextPage = SearchApi.searchFrom(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(keyword, keywords, ""), this.pageToken);
                this.pageToken = nextPage.cursor;
                songItemList = nextPage.items;
            }

            this.hasMore = (this.pageToken != null);
            if (songItemList != null) {
                ArrayList<SongInfo> oldSongList = new ArrayList<>();

                for (SearchItem item : (List<SearchItem>) songItemList) {
                    SongEntry song = (SongEntry) item;

                    // skip the three item types that cannot be played
                    if (song.getType() != SongType.UNAVAILABLE &&
                            song.getType() != SongType.RESTRICTED &&
                            song.getType() != SongType.PREMIUM
                    ) {

                        SongInfo songInfo = new SongInfo();
                        songInfo.u(
                                StringDecoder.decode(
                                        ""
                                )
                        );
                        songInfo.setSongId(song.getUrl());
                        songInfo.setSongName(song.getName());
                        songInfo.setArtist(song.getAlbumName());
                        songInfo.q(song.getThumbnailUrl());
                        songInfo.v(item.getUrl());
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
