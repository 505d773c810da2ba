package app.search;

import app.model.SimpleLabel;

import common.util.MusicUtils;

import java.util.ArrayList;

public final class RecentListLoader implements io.reactivex.ObservableOnSubscribe
{
    public static final RecentListLoader instance;
    
    static {
        instance = new RecentListLoader();
    }
    
    @Override
    public final void subscribe(final io.reactivex.ObservableEmitter emitter) {
        try {
            final ArrayList<SimpleLabel> history = MusicUtils.getSearchHistory();
            if (history != null) {
                emitter.onNext(history);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
