package app.presenter;

import java.util.Objects;

public final class DataSubscriber implements j.a.e_2 {
    public final DataPresenter dataSource;

    public DataSubscriber(DataPresenter dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void a(j.a.c observer) {
        DataPresenter dataSource = this.dataSource;
        Objects.requireNonNull(dataSource);
        try {
            Object data = dataSource.getData();
            ((j.a.k.d.a.a_2.a_3) observer).d(data);
        } catch (Throwable ex) {
            // 打印错误堆栈
            ex.printStackTrace();
        }
    }
}
