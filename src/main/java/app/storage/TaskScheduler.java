package app.storage;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class TaskScheduler {
    public static volatile boolean running;
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public static ScheduledFuture pendingTask;

    public static void cancelTask() {
        if (running) pendingTask.cancel(true);
        running = false;
    }

    public static class CancelTask implements Runnable {

        public CancelTask(Context context) {
        }

        @Override
        public void run() {
            try {
                TaskScheduler.cancelTask();
            } catch (Throwable t) {
                t.getMessage();
            }
        }
    }
}
