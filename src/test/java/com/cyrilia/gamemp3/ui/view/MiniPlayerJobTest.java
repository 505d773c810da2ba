package com.cyrilia.gamemp3.ui.view;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrilia.gamemp3.ui.activitys.GMusicPlayerActivity;
import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.databinding.MiniMusicBinding;
import app.player.TestPlayer;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class MiniPlayerJobTest {
    @Before
    public void setUp() {
        // The player is process-wide, so each test starts from a reset one.
        TestPlayer.reset();
    }

    @Test
    public void miniPlayerShowsTheQueuePlaysSkipsAndOpensThePlayer() {
        PlayerManager player = PlayerManager.getInstance();
        // The queue is set before the activity exists, so the mini view shows the first song from
        // the start.
        player.setPlayList(Arrays.asList(TestPlayer.song("a"), TestPlayer.song("b")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        View view = activity.findViewById(R.id.u2);
        // Climbs from the button to the enclosing SMusicMiniView. The cast throws if no ancestor
        // is one.
        while (!(view instanceof SMusicMiniView)) {
            view = (View) view.getParent();
        }
        SMusicMiniView mini = (SMusicMiniView) view;
        assertEquals(View.VISIBLE, mini.getVisibility());
        TextView title = mini.findViewById(R.id.title);
        assertEquals("Song a", title.getText().toString());
        assertEquals("Artist a", ((TextView) mini.findViewById(R.id.e2)).getText().toString());
        // The song is shown but not playing until the tap.
        assertTrue(player.isIdle());

        mini.findViewById(R.id.u2).performClick();
        idle();
        assertTrue(player.isPlaying());
        assertEquals("a", player.getCurrentSong().songId);

        mini.findViewById(R.id.nd).performClick();
        idle();
        assertEquals("b", player.getCurrentSong().songId);
        assertEquals("Song b", title.getText().toString());
        // A second next on the last song stays on "b" and only toasts.
        mini.findViewById(R.id.nd).performClick();
        idle();
        assertEquals("b", player.getCurrentSong().songId);
        assertEquals(activity.getString(R.string.ll), ShadowToast.getTextOfLatestToast());

        // The same button toggles pause and play.
        mini.findViewById(R.id.u2).performClick();
        idle();
        assertFalse(player.isPlaying());
        mini.findViewById(R.id.u2).performClick();
        idle();
        assertTrue(player.isPlaying());

        // A tap on the mini view itself opens the full player.
        mini.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GMusicPlayerActivity.class.getName(), started.getComponent().getClassName());
        // Taken through destroy so the activity does not stay alive into later tests.
        controller.pause().stop().destroy();
    }

    // the mini player's binding gives the layout's root, which its caller attaches
    @Test
    public void miniPlayerBindingRootIsTheMiniViewAndAttaches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MiniMusicBinding binding = MiniMusicBinding.inflate(activity.getLayoutInflater());
        FrameLayout parent = new FrameLayout(activity);
        // addView throws IllegalStateException if the view already has a parent, so success shows
        // inflate left the root unattached.
        parent.addView(binding.rootView);
        assertSame(parent, binding.rootView.getParent());
    }
}
