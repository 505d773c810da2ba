/*
 * Shows a dialog with a seek bar for choosing playback speed. The current value lives in the
 * static speed field, which is loaded from SettingsStore when the dialog opens and updated as the
 * bar moves. It is saved, passed to PlayerManager and announced with SpeedChangedEvent only when
 * the confirm button is pressed.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import app.StringDecoder;
import app.model2.SpeedChangedEvent;
import app.storage.SettingsStore;
import app.storage.PrefsManager;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;

public class SpeedDialog {

    /**
     * One decimal place: a speed of 1 shows as 1.0.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.0");
    public static float speed = 1f;

    public static void showSpeedDialog(Activity context) {
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.bl, null);
        dialogBuilder.customView(view, false);
        final MaterialDialog dialog = dialogBuilder.build();
        dialog.getWindow().setBackgroundDrawableResource(R.color.ir);
        dialog.show();
        // Reloaded on each open, so a value dragged and then cancelled last time is dropped.
        speed = SettingsStore.getSpeed();
        final TextView titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText(App.appContext.getString(R.string.mj) +" "+ decimalFormat.format(speed));
        RangeSeekBar seekBar = (RangeSeekBar) view.findViewById(R.id.x2);
        seekBar.setProgress(speed);
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    titleView.setText(App.appContext.getString(R.string.mj)  +" "+ decimalFormat.format(leftValue));
                    // The left thumb's value becomes the speed; if updating the title throws,
                    // speed falls back to 1.
                    speed = leftValue;
                }catch (Throwable t){
                    t.printStackTrace();
                    speed = 1;
                }
            }
        });
        view.findViewById(R.id.fc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without saving or applying the dragged value.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.ta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String speedKey = SettingsStore.speedKey;
                // Steps in order: store the speed, pass false and the speed to the player manager,
                // close the dialog, then post the change event.
                PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("QUIdBgI="), speed);
                media.player.PlayerManager.getInstance().b(false, speed);
                dialog.dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new SpeedChangedEvent());
            }
        });

    }
}
