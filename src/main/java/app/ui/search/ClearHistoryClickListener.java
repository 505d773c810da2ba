package app.ui.search;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.afollestad.materialdialogs.MaterialDialog;

public class ClearHistoryClickListener implements View.OnClickListener {
    public final SearchTabFragment fragment;

    public ClearHistoryClickListener(final SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.fragment.activity);
        builder.content(R.string.c8);
        builder.j(R.string.c4);
        builder.k(-1);
        builder.h(R.string.m1);
        MaterialDialog.Builder dialogBuilder = builder.g(R.string.b0);
        dialogBuilder.contentColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.c8));
        dialogBuilder.H = androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bw);
        dialogBuilder.A = true;
        dialogBuilder.onPositive = new ClearHistoryCallback(this.fragment);
        dialogBuilder.onNegative = new DismissDialogCallback(this.fragment);
        dialogBuilder.build().show();
    }

}
