package com.cyrilia.gamemp3.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppUtils;
import media.player.PlayerManager;

/**
 * Equalizer screen: one SeekBar per band of an Equalizer on the player's audio session. The
 * equalizer outlives the screen, so the levels stay while the music plays.
 */
public class EqualizerActivity extends AppCompatActivity {
    /**
     * Static, so one Equalizer serves every opening of this screen, and later onCreate calls reuse
     * it rather than attach a second one to the same session.
     */
    public static Equalizer equalizer;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EqualizerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (equalizer == null) {
                // Priority 0, bound to the audio session id the player has at this moment.
                equalizer = new Equalizer(0, PlayerManager.getInstance().getAudioSessionId());
                equalizer.setEnabled(true);
            }
        } catch (RuntimeException e) {
            // no equalizer on this device
            e.printStackTrace();
            // Closes the screen and returns, so the code below never runs with no equalizer.
            finish();
            return;
        }
        // The SeekBar starts at 0, so progress is the level minus minLevel. For a range of
        // -1500..1500, the max is 3000 and a level of 0 shows as progress 1500.
        final short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];
        LinearLayout bands = new LinearLayout(this);
        bands.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPx(16f);
        bands.setPadding(padding, padding, padding, padding);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            final short bandIndex = band;
            TextView label = new TextView(this);
            // getCenterFreq is in milliHertz; integer division by 1000 gives whole Hz.
            label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
            SeekBar level = new SeekBar(this);
            level.setMax(maxLevel - minLevel);
            level.setProgress(equalizer.getBandLevel(band) - minLevel);
            level.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags are written back. setProgress calls from code also reach this
                    // listener.
                    if (fromUser) {
                        equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(level);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(bands);
        setContentView(scrollView);
    }
}
