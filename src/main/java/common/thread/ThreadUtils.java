package common.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.TaskCallback;

public final class ThreadUtils {

    /**
     * A cached pool adds a thread whenever all are busy, with no upper limit.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler workerHandler;

    private ThreadUtils() {
    }

    /** Runs the job on the pool; a TaskCallback then posts its result to the main thread. */
    public static void execute(Runnable job) {
        pool.execute(job);
    }

    public static void runInBackground(Runnable job) {
        // Same as execute.
        pool.execute(job);
    }

    public static void cancel(TaskCallback<?> task) {
        if (task != null) {
            task.cancel();
        }
    }

    public static void runOnMainThread(Runnable job) {
        mainHandler.post(job);
    }

    /** Runs on the main thread unless the activity is null or finishing. */
    public static void runOnUiThread(Activity activity, Runnable job) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Runs at once when already on the main thread, otherwise posts it.
        activity.runOnUiThread(job);
    }

    public static void runDelayedOnUiThread(final Activity activity, final Runnable job, long delayMillis) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time, because the activity may finish during the delay.
                if (!activity.isFinishing()) {
                    job.run();
                }
            }
        }, delayMillis);
    }

    public static void postDelayed(Runnable job, long delayMillis) {
        mainHandler.postDelayed(job, delayMillis);
    }

    public static void postDelayed(Handler handler, Runnable job, long delayMillis) {
        handler.postDelayed(job, delayMillis);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /** A Handler on a worker thread. */
    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread("ThreadUtils");
            thread.start();
            // getLooper blocks until the new thread's looper is ready.
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }
}
