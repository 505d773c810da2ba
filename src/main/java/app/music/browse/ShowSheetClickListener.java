package app.music.browse;

import android.view.View;

import app.ui.dialog.ActionSheet;

import java.util.Objects;

public final class ShowSheetClickListener implements View.OnClickListener {
    public final PlaylistView binding;

    public ShowSheetClickListener(PlaylistView playlistView) {
        this.binding = playlistView;
    }

    @Override
    public final void onClick(View view) {
        PlaylistView listView = this.binding;
        Objects.requireNonNull(listView);
        try {
            new ActionSheet(listView.host).show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
