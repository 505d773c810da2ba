package app.ui.search;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final SearchTabFragment fragment;

    public ClearHistoryClickListener(final SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        g.a.a.g_2.a_2 builder = new g.a.a.g_2.a_2(this.fragment.activity);
        builder.a(R.string.c8);
        builder.j(R.string.c4);
        builder.k(-1);
        builder.h(R.string.m1);
        g.a.a.g_2.a_2 dialogBuilder = builder.g(R.string.b0);
        dialogBuilder.b(e.i.b.a_2.b(App.appContext, R.color.c8));
        dialogBuilder.H = e.i.b.a_2.b(App.appContext, R.color.bw);
        dialogBuilder.A = true;
        dialogBuilder.u = new ClearHistoryCallback(this.fragment);
        dialogBuilder.v = new DismissDialogCallback(this.fragment);
        (new g.a.a.g_2(dialogBuilder)).show();
    }

}
