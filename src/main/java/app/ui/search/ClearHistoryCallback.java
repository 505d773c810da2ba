package app.ui.search;

import android.view.View;

import com.cyrilia.gamemp3.App;

import app.music.provider.GenreContract;

public class ClearHistoryCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    public final SearchTabFragment fragment;

    public ClearHistoryCallback(final SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        dialog.dismiss();
        this.fragment.history.clear();
        this.fragment.recyclerView.getAdapter().notifyDataSetChanged();
        this.fragment.recyclerView.setVisibility(View.GONE);
        common.thread.ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                App.appContext.getContentResolver().delete(GenreContract.CONTENT_URI, null, null);
            }
        });
    }
}
