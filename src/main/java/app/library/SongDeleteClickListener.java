package app.library;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity.ThemeAdapter;

import dialogs.DialogButton;
import dialogs.StyledDialog;
import task.ThreadUtils;
import recycler.ViewHolder;
import app.model.PlaybackParams;
import compat.ColorResolver;

public class SongDeleteClickListener implements View.OnClickListener {

    public final ViewHolder binding;

    public final PlaybackParams song;

    public final ThemeAdapter host;

    public SongDeleteClickListener(ThemeAdapter adapter, ViewHolder binding, PlaybackParams song) {
        this.host = adapter;
        this.binding = binding;
        this.song = song;
    }

    @Override
    public void onClick(View v) {
        StyledDialog.DialogBuilder builder;
        if (binding.getView(R.id.a13).getVisibility() == View.VISIBLE) {
            builder = new StyledDialog.DialogBuilder(host.activity);
            builder.contentColor(ColorResolver.getColor(App.appContext, R.color.c8));
            builder.content(R.string.om);
            builder.negativeColor = (ColorResolver.getColor(App.appContext, R.color.bw));

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new StyledDialog.ButtonCallback() {
                @Override
                public void onClick(StyledDialog dialog, DialogButton which) {
                    dialog.dismiss();
                }
            };
        } else {
            builder = new StyledDialog.DialogBuilder(host.activity);
            builder.contentColor(ColorResolver.getColor(App.appContext, R.color.bz));
            builder.content(R.string.ol);
            builder.contentColor(ColorResolver.getColor(App.appContext, R.color.c8));
            builder.negativeColor = (ColorResolver.getColor(App.appContext, R.color.bw));

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new StyledDialog.ButtonCallback() {
                @Override
                public void onClick(StyledDialog dialog, DialogButton which) {
                    dialog.dismiss();
                }
            };

            builder.positiveText = (host.activity.getString(R.string.m1));
            builder.onPositive = new StyledDialog.ButtonCallback() {
                @Override
                public void onClick(StyledDialog dialog, DialogButton which) {
                    ThreadUtils.execute(new DeleteSongTask(host.activity, song));
                }
            };

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new StyledDialog.ButtonCallback() {
                @Override
                public void onClick(StyledDialog dialog, DialogButton which) {
                    dialog.dismiss();
                }
            };
        }

        builder.show();
    }
}
