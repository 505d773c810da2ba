package com.cyrilia.gamemp3.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.databinding.PlayerControlsBinding;
import app.event.ThemeChangedEvent;
import app.library.ThemeLoadTask;
import app.library.SongDeleteClickListener;
import app.library.ThemeClickListener;
import app.model.PlaybackParams;
import app.music.provider.RecentPlayContract;
import app.storage.AppUtils;
import app.storage.BackgroundHelper;
import app.storage.SettingsStore;
import common.thread.ThreadUtils;

/**
 * Background themes: the "pick an image" item, the user's images and the built-in styles. A tap
 * previews a theme on this screen; leaving after a tap tells the other screens the theme changed.
 */
public class GThemeActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this screen and by the helpers given the
     * adapter. onCreate clears it before the background load refills it.
     */
    public static ArrayList<PlaybackParams> themeList = new ArrayList<>();

    public PlayerControlsBinding binding;
    // the theme last tapped, null until then
    public PlaybackParams editingTheme;
    private PlaybackParams savedTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.choose_theme_activity);
        savedTheme = SettingsStore.getConfig();
        // blur radius 0..25 and brightness 0.5..1 (ThemeClickListener reads them back)
        binding.volumeSeekBar.setMax(25);
        // volume holds the blur radius directly.
        binding.volumeSeekBar.setProgress((int) savedTheme.volume);
        binding.progressSeekBar.setMax(50);
        // Brightness 0.5..1 maps to progress 0..50. For example, speed 0.8 gives 30.
        binding.progressSeekBar.setProgress((int) (savedTheme.speed * 100) - 50);
        // Sliders show only for image themes and styles with trackIndex 106 or more. INVISIBLE
        // keeps their space in the layout.
        int controls = savedTheme.hasLabel() || savedTheme.trackIndex >= 106 ? View.VISIBLE : View.INVISIBLE;
        binding.headerLayout.setVisibility(controls);
        binding.footerLayout.setVisibility(controls);

        // Cleared before the adapter and the load, so items from an earlier instance never show.
        themeList.clear();
        binding.playlistView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.playlistView.setAdapter(new ThemeAdapter(this));
        // Themes load off the main thread into themeList.
        ThreadUtils.execute(new ThemeLoadTask(this));
    }

    // request 101: the image picked in ISListActivity becomes a theme of its own
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 101 || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(ISListActivity.INTENT_RESULT);
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // The current time doubles as the theme's id in the provider row.
        PlaybackParams theme = new PlaybackParams(paths.get(0), System.currentTimeMillis());
        // A failed insert is printed. The theme still joins the list for this session.
        try {
            ContentValues values = new ContentValues();
            values.put(RecentPlayContract.COLUMN_ID, theme.timestamp);
            values.put(RecentPlayContract.COLUMN_KEY, theme.label);
            App.appContext.getContentResolver().insert(RecentPlayContract.CONTENT_URI, values);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // Index 1 places the new image right after the first item. The list must already hold that
        // item, or add throws IndexOutOfBoundsException.
        themeList.add(1, theme);
        binding.playlistView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // finish() also runs for the back key. A system-driven destroy does not pass through here,
        // so no event is posted then.
        if (editingTheme != null) {
            EventBus.getDefault().post(new ThemeChangedEvent());
        }
        super.finish();
    }

    // the marker shows on the theme in use: the one last tapped, else the saved one
    public boolean isInUse(PlaybackParams theme) {
        // The mute item is never marked.
        if (theme.mute) {
            return false;
        }
        if (editingTheme != null) {
            // Identity, not equality: only the exact object tapped is marked.
            return theme == editingTheme;
        }
        // A saved image theme is matched by label. A saved style is matched by trackIndex, and
        // only among themes without a label.
        if (savedTheme.hasLabel()) {
            return savedTheme.label.equals(theme.label);
        }
        return !theme.hasLabel() && theme.trackIndex == savedTheme.trackIndex;
    }

    public static class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
        public final GThemeActivity activity;

        public ThemeAdapter(GThemeActivity activity) {
            this.activity = activity;
        }

        @Override
        public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // Cells are 160dp tall, three to a row through the GridLayoutManager.
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(160)));
            int pad = AppUtils.dpToPx(4);
            frame.setPadding(pad, pad, pad, pad);
            ImageView preview = new ImageView(parent.getContext());
            frame.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView marker = new ImageView(parent.getContext());
            // The id lets onBindViewHolder find the marker through findView, while preview and
            // delete are held as fields.
            marker.setId(R.id.a13);
            marker.setImageResource(android.R.drawable.checkbox_on_background);
            frame.addView(marker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            ImageView delete = new ImageView(parent.getContext());
            delete.setImageResource(android.R.drawable.ic_menu_delete);
            frame.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            return new ThemeHolder(frame, preview, delete);
        }

        @Override
        public void onBindViewHolder(ThemeHolder holder, int position) {
            PlaybackParams theme = themeList.get(position);
            if (theme.mute) {
                holder.preview.setScaleType(ImageView.ScaleType.CENTER);
                holder.preview.setImageResource(android.R.drawable.ic_menu_add);
            } else if (theme.hasLabel()) {
                holder.preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                AppUtils.loadImageInto(theme.label, holder.preview, R.drawable.fj);
            } else {
                holder.preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // trackIndex must be a valid index into styleDrawables.
                holder.preview.setImageResource(BackgroundHelper.styleDrawables.get(theme.trackIndex));
            }
            holder.findView(R.id.a13).setVisibility(activity.isInUse(theme) ? View.VISIBLE : View.GONE);
            // Only themes with a label can be deleted. Built-in styles show no delete button.
            holder.delete.setVisibility(theme.hasLabel() ? View.VISIBLE : View.GONE);
            // Listeners are rebuilt on every bind, so they refer to the theme now at this
            // position, not a recycled one.
            holder.delete.setOnClickListener(new SongDeleteClickListener(this, holder, theme));
            holder.itemView.setOnClickListener(new ThemeClickListener(this, theme));
        }

        @Override
        public int getItemCount() {
            return themeList.size();
        }

        public static class ThemeHolder extends com.zhy.adapter.recyclerview.base.ViewHolder {
            public final ImageView preview;
            public final ImageView delete;

            public ThemeHolder(View view, ImageView preview, ImageView delete) {
                super(view.getContext(), view);
                this.preview = preview;
                this.delete = delete;
            }
        }
    }
}
