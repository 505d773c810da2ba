/*
 * Handles a failed song request from requestSongs. It clears the fragment's loading flag, and when
 * the failure came from a fresh search it clears loadRequested and shows an empty-state message
 * instead of the spinner.
 */
package app.ui.search.results;

import com.downloader18.newmusic.musicdownloader.music.R;

import app.StringDecoder;

import java.util.Objects;

public final class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        public final SearchResultFragment fragment;

        public ErrorConsumer(SearchResultFragment fragment) {
            this.fragment = fragment;
        }


        @Override
        public final void accept(Throwable throwable) {
            SearchResultFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);

            StringDecoder.decode("QVcZEQUbRAgNQVsbQwMBFgoKEg==");
            throwable.getMessage();
            // A failed page ends the load, so paging can ask for it again.
            fragment.isLoading = false;
            // Only a fresh search shows the empty message; a failed later page leaves the rows
            // already shown.
            if (fragment.loadRequested) {
                fragment.loadRequested = false;
                fragment.loadingView.showEmpty(fragment.host.getString(R.string.cz));
            }
        }
    }
