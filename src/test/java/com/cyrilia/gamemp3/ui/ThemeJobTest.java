package com.cyrilia.gamemp3.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;
import java.util.ArrayList;

import app.databinding.DrawerBinding;
import app.event.ThemeChangedEvent;
import app.storage.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    public static class Themes {
        int changes;

        @Subscribe
        public void onChanged(ThemeChangedEvent event) {
            changes++;
        }
    }

    /**
     * PrefsManager.instance is a static singleton, so it is cleared before each test to keep one
     * test's prefs out of the next.
     */
    @Before
    public void freshPrefs() {
        PrefsManager.instance = null;
    }

    private static GThemeActivity openFromDrawer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerBinding) main.homeFragment.binding).navigationView.getMenu().performIdentifierAction(R.id.co, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GThemeActivity.class.getName(), started.getComponent().getClassName());
        GThemeActivity activity = Robolectric.buildActivity(GThemeActivity.class, started).setup().get();
        // The theme list fills off the main thread: this polls up to 100 times, 10 ms apart, then
        // idles 100 ms more so the adapter update runs.
        for (int i = 0; i < 100 && GThemeActivity.themeList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    // drawer `co` opens the theme screen: the image picker item and the 8 presets (the user images
    // sit in RecentPlayContract, blank); a tap previews the preset on the window and marks it,
    // and leaving tells the main screen the theme changed
    @Test
    public void themeScreenListsThePresetsAndATapAppliesOne() throws Exception {
        GThemeActivity activity = openFromDrawer();
        RecyclerView list = activity.binding.playlistView;
        // 9 items: the picker item at 0 and eight presets, the first with trackIndex 100 and the
        // last with 108.
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(GThemeActivity.themeList.get(0).mute);
        assertEquals(100, GThemeActivity.themeList.get(1).trackIndex);
        assertEquals(108, GThemeActivity.themeList.get(8).trackIndex);
        Themes themes = new Themes();
        EventBus.getDefault().register(themes);

        // A tap makes that preset the editing theme and moves the a13 mark to its row only.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertSame(GThemeActivity.themeList.get(2), activity.editingTheme);
        assertNotNull(activity.getWindow().getDecorView().getBackground());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.a13).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.a13).getVisibility());
        activity.finish();
        EventBus.getDefault().unregister(themes);
        // The count is read without idling, so the event has to arrive during finish().
        assertEquals(1, themes.changes);
    }

    // the first item opens the image picker (request 101, extra "config"); the picked image is
    // added after it as a theme, and its row goes to RecentPlayContract's blank URI
    @Test
    public void pickedImageBecomesATheme() throws Exception {
        GThemeActivity activity = openFromDrawer();
        RecyclerView list = activity.binding.playlistView;

        // The first item starts the image picker for result with request 101 and a "config" extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ISListActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        assertNotNull(started.intent.getSerializableExtra("config"));
        ArrayList<String> picked = new ArrayList<>();
        picked.add("/sdcard/picked.jpg");
        // receiveResult delivers the picked paths to the activity as an OK result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ISListActivity.INTENT_RESULT, picked));

        // The picked image goes in at index 1, after the picker item and ahead of the presets,
        // giving 10 items.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("/sdcard/picked.jpg", GThemeActivity.themeList.get(1).label);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Only the last insert is checked, since setup may have made others before it.
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(resolver.getInsertStatements().size() - 1);
        assertEquals("", insert.getUri().toString());
        assertEquals("/sdcard/picked.jpg", insert.getContentValues().getAsString(""));
    }
}
