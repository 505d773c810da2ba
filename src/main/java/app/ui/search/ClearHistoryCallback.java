package app.ui.search;

import android.view.View;

import com.cyrilia.gamemp3.App;

import app.music.provider.GenreContract;

public class ClearHistoryCallback implements g.a.a.g_2.g_3 {
    public final SearchTabFragment fragment;

    public ClearHistoryCallback(final SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g.a.a.g_2 dialog, g.a.a.b action) {
        dialog.dismiss();
        this.fragment.history.clear();
        this.fragment.recyclerView.getAdapter().notifyDataSetChanged();
        this.fragment.recyclerView.setVisibility(View.GONE);
        g.e0.a.e_2.c(new Runnable() {
            @Override
            public void run() {
                App.appContext.getContentResolver().delete(GenreContract.CONTENT_URI, null, null);
            }
        });
    }
}
