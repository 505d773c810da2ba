package app.chart;

import android.text.TextUtils;
import android.util.Pair;

import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;
import com.umeng.analytics.MobclickAgent;

import app.StringDecoder;
import app.model.SheetSummary;
import app.storage.ApiClient;
import app.core.ClientException;
import app.core.ServiceHub;
import core.parse.net.client.http.result.ResponseWrapper;
import core.parse.net.client.http.result.Result;
import core.parse.net.client.model.response.SearchResponse;
import net.session.config.BaseConfig;
import net.session.config.ServerConfig;
import net.session.config.TransportConfig;
import net.session.config.TunnelServerConfig;
import core.parse.net.client.resolver.SongResolver;
import media.player.PlayerManager;
import core.player.engine.check.Validator;
import core.storage.cache.CacheStore;
import media.adapter.service.factory.ApiFactory;
import media.extractor.base.api.ApiService;
import media.extractor.base.api.PageCursor;
import media.extractor.base.api.PageResult;
import media.extractor.base.api.SearchItem;
import media.extractor.base.api.album.AlbumEntry;
import media.extractor.base.api.album.SongApi;
import media.extractor.base.api.paging.NextPage;
import media.extractor.base.api.search.SearchApi;
import media.extractor.base.api.stream.AudioItem;
import media.extractor.base.api.stream.SearchResult;
import media.extractor.base.api.stream.SongEntry;
import media.extractor.base.api.stream.SongType;
import media.extractor.base.api.stream.SourceType;
import media.extractor.base.api.stream.TrackItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class MusicLookup {
    public static PageCursor pageToken;
    public static final ArrayList<String> keywords;
    public static final ServiceHub networkClient;
    public static final ArrayList<String> defaultFilters;

    static {
        // decoded once at class load, the results are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        keywords = new ArrayList<>(1);
        networkClient = new ServiceHub();
        defaultFilters = new ArrayList<>(1);
    }

    public static Pair<List<AudioItem>, List<TrackItem>> searchSongs(String text) throws Throwable {
        try {
            String key = ApiClient.stripPrefix(text);
            SongResolver resolver = (SongResolver) networkClient.resolver;
            Objects.requireNonNull(resolver);
            Result queryResult;
            try {
                SearchResponse queried = resolver.querySong(key, null);
                queryResult = Result.of(new ResponseWrapper(queried));
            } catch (ClientException clientException) {
                queryResult = new Result<>(null, clientException);
            }
            SearchResponse response = (SearchResponse) queryResult.value();
            if (response != null) {
                ArrayList<AudioItem> audioItems = new ArrayList<>();
                LinkedList<TransportConfig> transportConfigs = new LinkedList<>();
                for (BaseConfig baseConfig : response.configs) {
                    if (!(baseConfig instanceof TransportConfig))
                        continue;
                    transportConfigs.add((TransportConfig) baseConfig);
                }
                for (BaseConfig config : transportConfigs) {
                    if (TextUtils.isEmpty(config.name))
                        continue;
                    SourceType sourceType = SourceType.ONLINE;
                    String type = config.name;
                    String songId = String.valueOf(System.currentTimeMillis());
                    if (songId == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    if (type == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    if (sourceType == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    AudioItem mAudioItem = new AudioItem(songId, type, true, null, sourceType, -1, null, null, null);
                    audioItems.add(mAudioItem);
                }
                List<TrackItem> trackItems = new ArrayList<>();
                LinkedList<ServerConfig> serverConfigs = new LinkedList<>();
                for (BaseConfig baseConfig : response.configs) {
                    if (baseConfig instanceof TunnelServerConfig) {
                        serverConfigs.add((TunnelServerConfig) baseConfig);
                    }
                }
                for (BaseConfig config : serverConfigs) {
                    if (TextUtils.isEmpty(config.name))
                        continue;
                    SourceType sourceType = SourceType.ONLINE;
                    String type = config.name;
                    SourceType almabName = SourceType.ONLINE;
                    String lrcLink = String.valueOf(System.currentTimeMillis());
                    Boolean isLink = false;
                    if (lrcLink == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    if (type == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    if (almabName == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    if (isLink == null) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    TrackItem mTrackItem = new TrackItem(lrcLink, type, true, null, almabName, "", isLink.booleanValue(), null, null, null);
                    trackItems.add(mTrackItem);

                }
                if (audioItems.size() > 0 && trackItems.size() > 0) {
                    try {
                        HashMap<String, Object> event = new HashMap<>();
                        event.put(StringDecoder.decode(""), text);
                        MobclickAgent.onEventObject(App.appContext, StringDecoder.decode(""), event);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    return new Pair<>(audioItems, trackItems);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            HashMap<String, Object> event = new HashMap<>();
            event.put(StringDecoder.decode(""), text);
            MobclickAgent.onEventObject(App.appContext, StringDecoder.decode(""), event);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        SearchResult result = SearchResult.fetch(ApiFactory.get(0), text);
        List<AudioItem> audioItems = result.audioItems();
        List<TrackItem> trackItems = result.trackItems();
        if (audioItems != null && audioItems.size() > 0 &&
                trackItems != null && trackItems.size() > 0) {
            return new Pair<>(audioItems, trackItems);
        } else if (trackItems != null && trackItems.size() > 0) {
            return new Pair<>(null, trackItems);
        } else if (audioItems != null && audioItems.size() > 0) {
            return new Pair<>(audioItems, null);
        } else {
            return null;
        }
    }

    public static Pair<PageCursor, ArrayList<SongInfo>> loadSongInfos(String text, PageCursor pageToken) throws Throwable {
        List entries;
        PageResult pageResult;
        PageCursor pageCursor;
        ArrayList<SongInfo> songArrayList = new ArrayList<>();
        if (pageToken == null) {
            pageResult = SongApi.fetchSongs(ApiFactory.get(0), text);
            entries = pageResult.getItems();
            pageCursor = pageResult.getCursor();
        } else {
            ApiService service = ApiFactory.get(0);
            NextPage nextPage = service.pager(service.songQuery().byId(text)).fetchNext(pageToken);
            pageCursor = nextPage.cursor;
            entries = nextPage.items;
        }
        if (entries != null) {
            for (SongEntry searchItem : (List<SongEntry>) entries) {
                if (searchItem.getType() == SongType.UNAVAILABLE ||
                        searchItem.getType() == SongType.RESTRICTED)
                    continue;
                String title;
                SongInfo songInfo = new SongInfo();
                songInfo.u(StringDecoder.decode(""));
                songInfo.setSongId(searchItem.getUrl());
                songInfo.setSongName(searchItem.getName());
                songInfo.setArtist(searchItem.getAlbumName());
                songInfo.q(searchItem.getThumbnailUrl());
                songInfo.v(searchItem.getUrl());
                String SongTitle = searchItem.getName();
                boolean canAdd = false;
                if (SongTitle != null) {
                    title = SongTitle.toLowerCase();
                    canAdd = !(title.contains(StringDecoder.decode("")) && title.contains(StringDecoder.decode("")));
                }
                if (canAdd) {
                    songArrayList.add(songInfo);
                }
            }
            return new Pair<>(pageCursor, songArrayList);

        } else {
            return null;
        }
    }

    public static String getPlayUrl(String songId, boolean lrc) throws Throwable {
        // 检查是否有缓存的点播链接
        if (!lrc) {
            try {
                String cached = CacheStore.getInstance(App.appContext).get(songId + StringDecoder.decode(""));
                if (!TextUtils.isEmpty(cached)) {
                    Validator validator = PlayerManager.player.controller.validator;
                    if (validator != null) {
                        if (validator.validate(cached)) {
                            // 缓存有效,直接返回
                            return cached;
                        } else {
                            // 缓存无效,删除该缓存
                            CacheStore.getInstance(App.appContext).remove(songId + StringDecoder.decode(""));
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }


        try {
            String key = ApiClient.stripPrefix(songId);
            SongResolver resolver = (SongResolver) networkClient.resolver;
            Objects.requireNonNull(resolver);
            Result queryResult;
            try {
                SearchResponse queried = resolver.querySong(key, null);
                queryResult = Result.of(new ResponseWrapper(queried));
            } catch (ClientException clientException) {
                queryResult = new Result<>(null, clientException);
            }
            SearchResponse response = (SearchResponse) queryResult.value();
            if (response != null) {
                if (response.getPrimary() != null) {
                    String playUrl = response.getPrimary().name;
                    if (!TextUtils.isEmpty(playUrl)) {
                        CacheStore.getInstance(App.appContext).put(songId + StringDecoder.decode(""), playUrl);
                        return playUrl;
                    }
                } else if (response.getSecondary() != null) {
                    String Url = response.getSecondary().name;
                    if (!TextUtils.isEmpty(Url)) {
                        CacheStore.getInstance(App.appContext).put(songId + StringDecoder.decode(""), Url);
                        return Url;
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        String mAudioUr = "";
        SearchResult result = SearchResult.fetch(ApiFactory.get(0), songId);
        List<AudioItem> audioItems = result.audioItems();
        List<TrackItem> trackItems = result.trackItems();

        if (audioItems != null && audioItems.size() > 0) {
            AudioItem mAudioItem = audioItems.get(0);
            mAudioUr = mAudioItem.getUrl();
        } else if (trackItems != null && trackItems.size() > 0) {
            TrackItem mTrackItem = trackItems.get(0);
            mAudioUr = mTrackItem.getUrl();
        }
        if (!lrc)
            CacheStore.getInstance(App.appContext).put(songId + StringDecoder.decode(""), mAudioUr);

        return mAudioUr;
    }

    public static synchronized String getAlbumCover(String songId) {
        try {
            String cached = CacheStore.getInstance(App.appContext).get(songId + StringDecoder.decode(""));
            if (!TextUtils.isEmpty(cached) && !StringDecoder.decode("").equals(cached)) {
                return cached;
            }
            try {
                String title = ApiClient.stripPrefix(songId);
                SongResolver resolver = (SongResolver) networkClient.resolver;
                Objects.requireNonNull(resolver);
                Result queryResult;
                try {
                    SearchResponse queried = resolver.querySong(title, null);
                    queryResult = Result.of(new ResponseWrapper(queried));
                } catch (ClientException clientException) {
                    queryResult = new Result<>(null, clientException);
                }
                SearchResponse response = (SearchResponse) queryResult.value();
                if (response != null) {
                    if (response.getSecondary() != null) {
                        String coverUrl = response.getSecondary().name;
                        if (!TextUtils.isEmpty(coverUrl)) {
                            CacheStore.getInstance(App.appContext).putWithExpiry(songId + StringDecoder.decode(""), coverUrl, 120);
                            return coverUrl;
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            SearchResult result = SearchResult.fetch(ApiFactory.get(0), songId);
            List<TrackItem> trackItems = result.trackItems();
            if (trackItems != null && trackItems.size() > 0) {
                if (trackItems.size() > 1) {
                    TrackItem mTrackItem = trackItems.get(1);
                    cached = mTrackItem.getUrl();
                } else {
                    TrackItem mTrackItem = trackItems.get(0);
                    cached = mTrackItem.getUrl();
                }
                if (!TextUtils.isEmpty(cached)) {
                    CacheStore.getInstance(App.appContext).putWithExpiry(songId + StringDecoder.decode(""), cached, 300);
                }
            }
            return cached;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return "";
    }

    public static Pair<PageCursor, ArrayList<SheetSummary>> searchArtists(String text, PageCursor pageToken) throws Throwable {
        List items;
        PageCursor pageCursor;
        keywords.clear();
        keywords.add(StringDecoder.decode(""));
        ArrayList<SheetSummary> sheetSummarys = new ArrayList<>();
        if (pageToken == null) {
            PageResult pageResult = SearchApi.search(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(text, keywords, ""));
            pageCursor = pageResult.getCursor();
            items = pageResult.getItems();
        } else {
            NextPage nextPage = SearchApi.searchFrom(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(text, keywords, ""), pageToken);
            pageCursor = nextPage.cursor;
            items = nextPage.items;
        }
        if (items != null) {
            for (SearchItem item : (List<SearchItem>) items) {
                if (item instanceof AlbumEntry) {
                    SheetSummary sheetSummary = new SheetSummary();
                    sheetSummary.coverUrl = item.getUrl();
                    sheetSummary.description = item.getName();
                    sheetSummary.creator = item.getThumbnailUrl();
                    sheetSummary.count = (int) ((AlbumEntry) item).getCount();
                    sheetSummarys.add(sheetSummary);
                }
            }
            return new Pair<>(pageCursor, sheetSummarys);
        } else {
            return null;
        }
    }

    public static Pair<PageCursor, ArrayList<SongInfo>> searchTracks(String text, PageCursor pageToken) throws Throwable {
        keywords.clear();
        keywords.add(StringDecoder.decode(""));
        ArrayList<SongInfo> songInfos = new ArrayList<>();
        List items;
        PageCursor pageCursor;
        if (pageToken == null) {
            PageResult pageResult = SearchApi.search(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(text, keywords, ""));
            pageCursor = pageResult.getCursor();
            items = pageResult.getItems();
        } else {
            NextPage nextPage = SearchApi.searchFrom(ApiFactory.get(0), ApiFactory.get(0).searchQuery().build(text, keywords, ""), pageToken);
            pageCursor = nextPage.cursor;
            items = nextPage.items;
        }
        if (items != null) {
            for (SearchItem searchItem : (List<SearchItem>) items) {
                SongEntry item = (SongEntry) searchItem;
                if (item.getType() == SongType.UNAVAILABLE ||
                        item.getType() == SongType.RESTRICTED ||
                        item.getType() == SongType.PREMIUM)
                    continue;

                SongInfo songInfo = new SongInfo();
                songInfo.u(StringDecoder.decode(""));
                songInfo.setSongId(item.getUrl());
                songInfo.setSongName(item.getName());
                songInfo.setArtist(item.getAlbumName());
                songInfo.q(item.getThumbnailUrl());
                songInfo.v(searchItem.getUrl());
                songInfos.add(songInfo);
            }

            return new Pair<>(pageCursor, songInfos);
        } else {
            return null;
        }

    }


    public static ArrayList<SongInfo> searchSimple(String query) {
        try {
            if (defaultFilters.size() == 0) {
                defaultFilters.add(StringDecoder.decode(""));
            }

            List items;
            if (pageToken == null) {
                PageResult pageResult = SearchApi.search(ApiFactory.get(1), ApiFactory.get(1).searchQuery().build(query, defaultFilters, ""));
                pageToken = pageResult.getCursor();
                items = pageResult.getItems();
            } else {
                NextPage nextPage = SearchApi.searchFrom(ApiFactory.get(1), ApiFactory.get(1).searchQuery().build(query, defaultFilters, ""), pageToken);
                pageToken = nextPage.cursor;
                items = nextPage.items;
            }

            if (items != null) {
                ArrayList<SongInfo> songInfos = new ArrayList<>();
                for (SearchItem item : (List<SearchItem>) items) {
                    if (!(item instanceof SongEntry))
                        continue;
                    SongInfo mSongInfo = new SongInfo();
                    mSongInfo.u(StringDecoder.decode(""));
                    SongEntry songEntry = (SongEntry) item;
                    mSongInfo.setSongId(songEntry.getUrl());
                    mSongInfo.setSongName(songEntry.getName());
                    mSongInfo.setArtist(songEntry.getAlbumName());
                    mSongInfo.q(songEntry.getThumbnailUrl());
                    mSongInfo.v(item.getUrl());
                    songInfos.add(mSongInfo);
                }

                return songInfos;
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
        return null;
    }



}
