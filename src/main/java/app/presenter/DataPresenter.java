package app.presenter;

public abstract class DataPresenter<V extends BaseView, D> extends BasePresenter<V> {

    public io.reactivex.disposables.Disposable disposable;


    public abstract D getData();
}
