package app.library;

import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity.ThemeAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import common.thread.ThreadUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.model.PlaybackParams;
import androidx.core.content.ContextCompat;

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
        MaterialDialog.Builder builder;
        if (binding.findView(R.id.a13).getVisibility() == View.VISIBLE) {
            builder = new MaterialDialog.Builder(host.activity);
            builder.contentColor(ContextCompat.getColor(App.appContext, R.color.c8));
            builder.content(R.string.om);
            builder.negativeColor = (ContextCompat.getColor(App.appContext, R.color.bw));

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            };
        } else {
            builder = new MaterialDialog.Builder(host.activity);
            builder.contentColor(ContextCompat.getColor(App.appContext, R.color.bz));
            builder.content(R.string.ol);
            builder.contentColor(ContextCompat.getColor(App.appContext, R.color.c8));
            builder.negativeColor = (ContextCompat.getColor(App.appContext, R.color.bw));

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            };

            builder.positiveText = (host.activity.getString(R.string.m1));
            builder.onPositive = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    ThreadUtils.execute(new DeleteThemeTask(host.activity, song));
                }
            };

            builder.negativeText = (host.activity.getString(R.string.b0));
            builder.onNegative = new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    dialog.dismiss();
                }
            };
        }

        builder.show();
    }
}
