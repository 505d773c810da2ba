/*
 * Shows the sleep timer dialog. A seek bar picks the minutes, OK schedules
 * TaskScheduler.CancelTask after that delay and informs PlayerManager, and close cancels any
 * pending task. When a task is already running, a countdown shows the time left and hides the
 * close button until it ends. The static countdownTimer is shared by every dialog so that each
 * exit path, including the last tick, can cancel it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;

import app.storage.PrefsManager;
import app.storage.SettingsStore;
import app.storage.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import com.afollestad.materialdialogs.MaterialDialog;

public class SleepTimerDialog {
  /**
   * Holds at most one countdown at a time; it is replaced when a dialog opens during a running
   * task and nulled whenever the timer is stopped.
   */
  public static SleepCountdownTimer countdownTimer;

  public static void show(Activity activity) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    
    View view = LayoutInflater.from(activity).inflate(R.layout.gt, null);
    
    builder.customView(view, false);
    
    final MaterialDialog dialog = builder.build();
    
    dialog.getWindow().setBackgroundDrawableResource(R.color.ir);
    dialog.show();
    
    final SeekBar seekBar = view.findViewById(R.id.x2);
    // The seek bar starts at the value from SettingsStore.getRepeatMode(), and its progress is
    // read as minutes.
    seekBar.setProgress(SettingsStore.getRepeatMode());

    View close = view.findViewById(R.id.fc);
    // Close cancels the scheduled task, passes a zero delay to PlayerManager and stops the
    // countdown.
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        TaskScheduler.cancelTask();
        media.player.PlayerManager.getInstance().x(0L, false);
        
        // Stop counting.
        
        if (countdownTimer != null) {
          countdownTimer.cancel();
          countdownTimer = null;
        }
      }
    });

    final TextView timer = view.findViewById(R.id.rf);
    
    if (TaskScheduler.running) {
      timer.setVisibility(View.VISIBLE);
      // While a task runs, the countdown text is clickable and does the same as close.
      timer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
          TaskScheduler.cancelTask();
          media.player.PlayerManager.getInstance().x(0L, false);
    
          // Stop counting.
    
          if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
          }
        }
      });

      // the time left on the pending sleep task, in milliseconds
      long timeLeft = TaskScheduler.pendingTask.getDelay(TimeUnit.MILLISECONDS);
      
      // Weak references let the timer outlive the dialog without keeping its views alive, and
      // onTick skips the text update once the view is gone.
      WeakReference<TextView> counting = new WeakReference<>(timer);
      WeakReference<View> touchClose = new WeakReference<>(close);
      
      // A countdown left by an earlier dialog stops here, so only this one can end the timer.
      if (countdownTimer != null) {
        countdownTimer.cancel();
      }
      countdownTimer = new SleepCountdownTimer(counting, touchClose, timeLeft, 1000L);
  
      countdownTimer.start();
      
      // Close is hidden while counting, and onTick shows it again in the last second.
      close.setVisibility(View.GONE);
    }
    else {
      timer.setVisibility(View.GONE);
    }
  
    final TextView minutes = view.findViewById(R.id.a17);
    minutes.setText(seekBar.getProgress() + " min");
  
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        minutes.setText(progress + " min");
      }
    
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {}
    
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {}
    });
  
    View ok = view.findViewById(R.id.ta);
    ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int minutes = seekBar.getProgress();
        PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("QV4dBhYsEAwVVw=="), minutes);
        
        dialog.dismiss();
        // Any earlier task is cancelled first, so a second OK replaces the timer instead of adding
        // another.
        TaskScheduler.cancelTask();
        
        // Converts minutes to milliseconds: 30 minutes gives 30 * 60 * 1000 = 1800000.
        long delay = minutes * 60 * 1000;
        TaskScheduler.pendingTask = TaskScheduler.executor.schedule(new TaskScheduler.CancelTask(App.appContext), delay, TimeUnit.MILLISECONDS);
        // running makes the next dialog show the countdown for this task.
        TaskScheduler.running = true;
        
        media.player.PlayerManager.getInstance().x(delay, false);
        
        // Stop counting if count-down is running.
        
        if (countdownTimer != null) {
          countdownTimer.cancel();
          countdownTimer = null;
        }
      }
    });
  }
  
  /**
   * Counts down the sleep delay, writing a label and the remaining time into the text view each
   * second.
   */
  public static class SleepCountdownTimer extends CountDownTimer {
    public WeakReference<TextView> textView;
    public WeakReference<View> finishedView;
  
    public SleepCountdownTimer(
        WeakReference<TextView> textView,
        WeakReference<View> finishedView,
        long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.textView = textView;
      this.finishedView = finishedView;
    }
  
    @Override
    public void onTick(long millisUntilFinished) {
      try {
        TextView el = textView.get();
        
        if (el != null) {
          el.setText(App.appContext.getString(R.string.b1) + " " + formatTime(millisUntilFinished / 1000));
        }
        // With under one second left, the task is cancelled, the static timer is cleared, the text
        // is hidden and close is shown again.
        if (millisUntilFinished < 1000) {
          TaskScheduler.cancelTask();
    
          // Stop counting.
    
          if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
          }
          
          el.setVisibility(View.GONE);
          View view = finishedView.get();
          if (view != null) {
            view.setVisibility(View.VISIBLE);
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  
    /**
     * Splits seconds into hours, minutes and seconds without zero padding: 3725 gives 1:2:5, and
     * 125 gives 2:5.
     */
    public static String formatTime(final Long seconds) {
      final int totalSecs = seconds.intValue();
      final int hours = totalSecs / 3600;
      
      if (hours == 0) {
        return totalSecs % 3600 / 60 + ":" + (totalSecs % 60);
      }
      else {
        return hours + ":" + (totalSecs % 3600) / 60 + ":" + (totalSecs % 60);
      }
    }
  
    /**
     * Nothing runs here; the cleanup is done in onTick.
     */
    @Override
    public void onFinish() {
    }
  }
}
