package com.cyrilia.gamemp3.ui.activitys;

import static app.player.TestPlayer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.player.TestPlayer;
import media.player.PlayerManager;

@RunWith(RobolectricTestRunner.class)
public class EqualizerJobTest {
    @Before
    public void setUp() {
        // The equalizer is a static field, so it is cleared too or one test's instance would carry
        // into the next.
        TestPlayer.reset();
        EqualizerActivity.equalizer = null;
    }

    private static ViewGroup bands(EqualizerActivity activity) {
        ScrollView scrollView = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scrollView.getChildAt(0);
    }

    @Test
    public void playerOpensTheEqualizerWhoseBarsSetTheBands() {
        TestPlayer.playQueue("a");
        // The shadow knows no level range and no band level (reading one fails in the shadow), so
        // the test puts a device's -15 dB to +15 dB equalizer on the player's session first.
        Equalizer equalizer = new Equalizer(0, PlayerManager.getInstance().getAudioSessionId());
        // Range bytes are two shorts in millibels, lower bound first: -1500 then 1500.
        byte[] range = ReflectionHelpers.callStaticMethod(AudioEffect.class, "concatArrays",
                ClassParameter.from(byte[][].class, new byte[][]{
                        ReflectionHelpers.callStaticMethod(AudioEffect.class, "shortToByteArray", ClassParameter.from(short.class, (short) -1500)),
                        ReflectionHelpers.callStaticMethod(AudioEffect.class, "shortToByteArray", ClassParameter.from(short.class, (short) 1500))}));
        ReflectionHelpers.callInstanceMethod(equalizer, "setParameter",
                ClassParameter.from(byte[].class, ReflectionHelpers.callStaticMethod(AudioEffect.class, "intToByteArray", ClassParameter.from(int.class, 1))),
                ClassParameter.from(byte[].class, range));
        // Every band gets a level so the activity never reads an unset one. With 0, each bar
        // starts mid-scale.
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            equalizer.setBandLevel(band, (short) 0);
        }
        EqualizerActivity.equalizer = equalizer;

        ActivityController<GMusicPlayerActivity> playerScreen = Robolectric.buildActivity(GMusicPlayerActivity.class).setup();
        idle();
        playerScreen.get().findViewById(R.id.iw).performClick();
        Intent started = shadowOf(playerScreen.get()).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class, started).setup();
        ViewGroup bands = bands(controller.get());
        // a label and a bar for each band
        assertEquals(equalizer.getNumberOfBands() * 2, bands.getChildCount());
        assertTrue(((TextView) bands.getChildAt(0)).getText().toString().endsWith(" Hz"));
        SeekBar firstBand = (SeekBar) bands.getChildAt(1);
        // Worked numbers: max = 1500 - (-1500) = 3000, and progress = level - lower bound = 0 +
        // 1500 = 1500.
        assertEquals(3000, firstBand.getMax());
        assertEquals(1500, firstBand.getProgress());

        firstBand.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(firstBand.getProgress() > 1500);
        // A bar's level is its progress minus 1500. Only the moved band changes; band 1 stays at
        // 0.
        assertEquals(firstBand.getProgress() - 1500, equalizer.getBandLevel((short) 0));
        assertEquals(0, equalizer.getBandLevel((short) 1));
        // The equalizer screen is torn down before the player screen that started it.
        controller.pause().stop().destroy();
        playerScreen.pause().stop().destroy();
    }
}
