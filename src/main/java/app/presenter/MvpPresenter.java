package app.presenter;

public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView();

    boolean isViewAttached();
}
