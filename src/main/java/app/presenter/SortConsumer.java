package app.presenter;

import android.util.Pair;

import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.search.LocalSongManager;
import app.search.SongTitleComparator;
import app.music.browse.PlaylistView;
import app.storage.PrefsManager;

import java.util.Collections;
import java.util.Objects;

public final class SortConsumer implements io.reactivex.functions.Consumer {
    public final DataPresenter presenter;

    public SortConsumer(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Objects.requireNonNull(presenter);
        LocalSongManager localSongManager = (LocalSongManager) presenter;
        Pair pair = (Pair) value;

        int orderType;

        if (localSongManager.songs != null) {
            PrefsManager.Preferences prefsHolder = PrefsManager.getInstance(App.appContext);
            String orderKey = StringDecoder.decode("");
            orderType = prefsHolder.prefs.getInt(orderKey, 1);

            if (orderType == 2) {
                Collections.sort(localSongManager.songs, new SongTitleComparator(localSongManager));
            } else {
                if (orderType == 3) {
                    Collections.sort(localSongManager.songs, new SongTitleComparator(localSongManager));
                    Collections.reverse(localSongManager.songs);
                }
            }
        }
        if (localSongManager.getView() != null) {
            ((PlaylistView) localSongManager.getView()).showLists(localSongManager.playlists, localSongManager.songs);
        }
    }
}
