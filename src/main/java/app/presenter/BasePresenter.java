package app.presenter;

import androidx.fragment.app.Fragment;

import com.cyrilia.gamemp3.jiagou.PresenterLifecycleObserver;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements MvpPresenter<V> {

    public WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        // 跟随界面的生命周期
        if (view instanceof AppCompatActivity activity) {
            activity.getLifecycle().addObserver(new PresenterLifecycleObserver(this));
        } else if (view instanceof Fragment fragment) {
            fragment.getLifecycle().addObserver(new PresenterLifecycleObserver(this));
        }
    }

    @Override
    public void detachView() {
        if (viewRef.get() != null) {
            viewRef.clear();
        }
        viewRef = null;
    }

    @Override
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        if (viewRef != null && viewRef.get() != null) {
            return viewRef.get();
        } else {
            return null;
        }
    }

    public void onStart() {

    }

    // The presenters keep their destroy-time cleanup in onStart().
    public void onDestroy() {
        onStart();
    }

    public void onStop() {

    }

    public void onPause() {

    }

    public void onResume() {

    }
}
