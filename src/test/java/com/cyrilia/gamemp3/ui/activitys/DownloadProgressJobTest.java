package com.cyrilia.gamemp3.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.cyrilia.gamemp3.App;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.event.DownloadCountEvent;
import app.model.SongRecord;
import app.music.core.event.DownloadErrorEvent;
import app.ui.listener.DetailProgressUpdater;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressJobTest {

    /**
     * Takes the intent queued by the last launch and builds the screen from it. Launching from the
     * application context needs FLAG_ACTIVITY_NEW_TASK, hence the flag check.
     */
    private static ActivityController<MusicDetailActivity> started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<MusicDetailActivity> controller = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String title(MusicDetailActivity screen) {
        return ((TextView) screen.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void progressScreenOpensForTheSongAndClosesOnTheDownloadEvents() {
        MusicDetailActivity.launch(App.appContext, "Some song");
        ActivityController<MusicDetailActivity> first = started();
        MusicDetailActivity screen = first.get();
        assertEquals("Some song", title(screen));
        // the first load found no record (the download table's name is blank): still loading
        assertNull(screen.mediaHelper);
        assertEquals(View.VISIBLE, screen.loadingView.getVisibility());
        EventBus.getDefault().post(new DownloadCountEvent());
        assertTrue(screen.isFinishing());
        // Each screen is torn down before the next launch, so the next started intent and the next
        // event belong to the new screen only.
        first.destroy();

        MusicDetailActivity.launch(App.appContext, "Other song");
        ActivityController<MusicDetailActivity> second = started();
        assertFalse(second.get().isFinishing());
        EventBus.getDefault().post(new DownloadErrorEvent());
        assertTrue(second.get().isFinishing());
        second.destroy();

        // with a record id the title is lost: both go under one blank key
        MusicDetailActivity.launchWithId(App.appContext, "Titled song", 7);
        ActivityController<MusicDetailActivity> third = started();
        assertEquals("", title(third.get()));
        assertEquals(7, MusicDetailActivity.detailId);
        third.get().findViewById(R.id.ep).performClick();
        assertTrue(third.get().isFinishing());
        third.destroy();
    }

    @Test
    public void progressShowsThePlayedAndBufferedParts() {
        MusicDetailActivity.launch(App.appContext, "Some song");
        ActivityController<MusicDetailActivity> controller = started();
        MusicDetailActivity screen = controller.get();
        SongRecord record = new SongRecord();
        // Derived values: the progress text shows 1000 KB and the status shows the rest, 3000 -
        // 1000 = 2000 KB. formatFileSize takes bytes, hence the 1024 factors. The bars read 10 and
        // 30.
        record.playCount = 3000;
        record.lastPlayed = 300;
        record.addedTime = 1000;
        screen.mediaHelper = record;
        new DetailProgressUpdater(screen).run();
        assertEquals(View.GONE, screen.loadingView.getVisibility());
        assertEquals(View.VISIBLE, screen.overlayView.getVisibility());
        assertEquals(10, screen.progressBar.getProgress());
        assertEquals(30, screen.progressBar.getSecondaryProgress());
        assertEquals("10", screen.sizeText.getText().toString());
        assertEquals(screen.getString(R.string.oa, Formatter.formatFileSize(screen, 1000 * 1024)),
                screen.progressText.getText().toString());
        assertEquals(screen.getString(R.string.ad, Formatter.formatFileSize(screen, 2000 * 1024)),
                screen.statusText.getText().toString());

        // A zero total empties the progress text and hides the status line.
        record.playCount = 0;
        new DetailProgressUpdater(screen).run();
        assertEquals("", screen.progressText.getText().toString());
        assertEquals(View.GONE, screen.statusText.getVisibility());
        controller.destroy();
    }
}
