package app.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity.ThemeAdapter;
import com.yuyh.library.imgsel.ui.ISListActivity;

import app.model.PlaybackParams;
import app.storage.BackgroundHelper;
import androidx.core.content.ContextCompat;
import imgsel.config.ListConfig;

public class ThemeClickListener implements View.OnClickListener {
    public final PlaybackParams theme;
    public final ThemeAdapter host;

    public ThemeClickListener(ThemeAdapter adapter, PlaybackParams theme) {
        this.host = adapter;
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        // The mute entry is the picker tile. It opens the image selector instead of applying a
        // theme.
        if (theme.mute) {
            ComponentActivity component = host.activity;
            ListConfig.Builder builder = new ListConfig.Builder();
            builder.multiSelect(false);
            builder.rememberSelected(false);
            builder.btnBgColor(ContextCompat.getColor(App.appContext, R.color.bl));
            builder.btnTextColor(Color.WHITE);
            builder.statusBarColor = Color.WHITE;
            builder.backResId(R.drawable.kb);
            builder.title(App.appContext.getString(R.string.ny));
            builder.titleColor(Color.BLACK);
            builder.titleBgColor(Color.WHITE);
            // Crops to a 9:16 aspect with output of 360 by 640 pixels.
            builder.cropSize(9, 16, 360, 640);
            builder.needCrop(true);
            builder.needCamera(true);
            ListConfig config = new ListConfig(builder);
            // At most one branch runs. If host.activity matches none of them, no picker starts.
            // Either way the result comes back as request 101.
            if (component instanceof Activity) {
                Intent intent = new Intent(component, ISListActivity.class);
                intent.putExtra("config", config);
                component.startActivityForResult(intent, 101);
            } else if ((Object) component instanceof Fragment) {
                Fragment fragment = (Fragment) (Object) component;
                Intent intent = new Intent(fragment.getActivity(), ISListActivity.class);
                intent.putExtra("config", config);
                fragment.startActivityForResult(intent, 101);
            } else if ((Object) component instanceof android.app.Fragment) {
                android.app.Fragment fragment = (android.app.Fragment) (Object) component;
                Intent intent = new Intent(fragment.getActivity(), ISListActivity.class);
                intent.putExtra("config", config);
                fragment.startActivityForResult(intent, 101);
            }
            return;
        }
        host.activity.editingTheme = theme;
        // Seek progress maps to speed. For example, progress 50 gives (50 + 50) / 100 = 1.0, and
        // progress 0 gives 0.5.
        host.activity.editingTheme.speed = (host.activity.binding.progressSeekBar.getProgress() + 50) / 100f;
        // Progress 0 becomes 0.1 so the volume is never zero. Other values pass through unscaled,
        // so progress 30 gives 30.
        host.activity.editingTheme.volume = ((host.activity.binding.volumeSeekBar.getProgress() == 0 ? 0.1f : host.activity.binding.volumeSeekBar.getProgress()));
        try {
            // Background failures are only printed, and the list still refreshes below.
            BackgroundHelper.applyBackgroundWith(host.activity.editingTheme,
                    host.activity.getWindow().getDecorView(),
                    20f, 1f);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Rebinds every row after editingTheme changed.
        host.activity.binding.playlistView.getAdapter().notifyDataSetChanged();
        // The header and footer show for a theme with a label or with track index 106, 107 or 108.
        // Otherwise they are made INVISIBLE, so they keep their layout space.
        if (!TextUtils.isEmpty(host.activity.editingTheme.label)
                || host.activity.editingTheme.trackIndex == 106
                || host.activity.editingTheme.trackIndex == 107
                || host.activity.editingTheme.trackIndex == 108) {
            host.activity.binding.headerLayout.setVisibility(View.VISIBLE);
            host.activity.binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            host.activity.binding.headerLayout.setVisibility(View.INVISIBLE);
            host.activity.binding.footerLayout.setVisibility(View.INVISIBLE);
        }
    }
}
