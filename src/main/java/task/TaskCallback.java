package task;

import common.thread.ThreadUtils;

/**
 * A background job: run() calls doInBackground on the calling thread, then posts onSuccess (or
 * showError when it threw) to the main thread, unless the task was cancelled meanwhile.
 */
public abstract class TaskCallback<T> implements Runnable {

    private volatile boolean cancelled;
    private volatile Thread runner;

    public abstract T doInBackground() throws InterruptedException;

    public void onSuccess(T result) {
    }

    /** Called when the task is cancelled. */
    public void showPlaceholder() {
    }

    /** Called on the main thread when doInBackground threw. */
    public void showError(Throwable error) {
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
        // Runs on the thread calling cancel, even when the task already finished or never started.
        showPlaceholder();
    }

    @Override
    public void run() {
        // A task cancelled before it ran does no work and posts nothing.
        if (cancelled) {
            return;
        }
        runner = Thread.currentThread();
        try {
            final T result = doInBackground();
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the main thread, since cancel may come after the post.
                    if (!cancelled) {
                        onSuccess(result);
                    }
                }
            });
        } catch (final Throwable error) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        showError(error);
                    }
                }
            });
        } finally {
            runner = null;
            // Clears an interrupt from a late cancel so it does not reach the thread's next job.
            Thread.interrupted();
        }
    }
}
