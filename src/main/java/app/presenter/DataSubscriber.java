package app.presenter;

import java.util.Objects;

public final class DataSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final DataPresenter dataSource;

    public DataSubscriber(DataPresenter dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter observer) {
        Objects.requireNonNull(dataSource);
        try {
            Object data = dataSource.getData();
            observer.onNext(data);
        } catch (Throwable ex) {
            // 打印错误堆栈
            ex.printStackTrace();
        }
    }
}
