package app.search;

import app.model.SimpleLabel;

import media.utils.MusicUtils;

import java.util.ArrayList;

public final class RecentListLoader implements j.a.e_2
{
    public static final RecentListLoader instance;
    
    static {
        instance = new RecentListLoader();
    }
    
    @Override
    public final void a(final j.a.c emitter) {
        try {
            final ArrayList<SimpleLabel> w = MusicUtils.getSearchHistory();
            if (w != null) {
                ((j.a.k.d.a.a_2.a_3)emitter).d((Object)w);
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
