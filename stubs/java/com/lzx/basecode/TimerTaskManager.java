// Stand-in for StarrySky's TimerTaskManager (com.lzx.basecode), written from this app's callers.
package com.lzx.basecode;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a progress task on the main looper about once a second while started. The task is dropped
 * when the observed lifecycle is destroyed.
 */
public class TimerTaskManager implements LifecycleEventObserver {
    private static final long INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (task != null) {
                task.run();
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        this.task = task;
    }

    public void startToUpdateProgress() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopToUpdateProgress() {
        handler.removeCallbacks(tick);
    }

    public void removeUpdateProgressTask() {
        stopToUpdateProgress();
        task = null;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeUpdateProgressTask();
        }
    }
}
