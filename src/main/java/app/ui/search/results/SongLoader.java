/*
 * Source for each requestSongs call. On the io thread it posts the spinner for a fresh search,
 * then emits the page from getSongs as one item. A null or empty page, or a throw from getSongs,
 * becomes an error that ErrorConsumer handles.
 */
package app.ui.search.results;

import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class SongLoader implements io.reactivex.ObservableOnSubscribe {
        public final SearchResultFragment fragment;

        public SongLoader(SearchResultFragment fragment) {
            this.fragment = fragment;
        }


        @Override
        public final void subscribe(io.reactivex.ObservableEmitter source) {
            SearchResultFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);

            try {
                if (fragment.loadRequested) {
                    // This runs on an io thread, so views are changed only through the main
                    // handler.
                    AppUtils.mainHandler.post(new ShowLoadingRunnable(fragment));
                }

                ArrayList<SongInfo> songs = fragment.getSongs();
                if (songs != null && songs.size() > 0) {
                    source.onNext(songs);
                } else {
                    source.onError(new Throwable(StringDecoder.decode("XlsLF0YWCRUMSw==")));
                }
            } catch (Throwable error) {
                error.printStackTrace();
                source.onError(error);
            }
        }
    }
