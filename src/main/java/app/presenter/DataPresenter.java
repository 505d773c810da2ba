package app.presenter;

public abstract class DataPresenter<V extends BaseView, D> extends BasePresenter<V> {

    public j.a.h.b disposable;


    public abstract D getData();
}
