package app.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import com.cyrilia.gamemp3.jiagou.PresenterLifecycleObserver;

import org.junit.Test;

import app.search.ThemeRequestHolder;
import io.reactivex.disposables.Disposables;

public class PresenterLifecycleTest {

    @Test
    public void destroyRunsThePresenterCleanupAndStopDoesNot() {
        ThemeRequestHolder presenter = new ThemeRequestHolder();
        // An empty disposable starts undisposed, so its flag shows whether the observer's cleanup
        // ran.
        presenter.disposable = Disposables.empty();
        PresenterLifecycleObserver observer = new PresenterLifecycleObserver(presenter);
        // The owner is passed as null; only the event decides whether cleanup runs.
        observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(presenter.disposable.isDisposed());
        observer.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertTrue(presenter.disposable.isDisposed());
    }
}
