package app.storage;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

public abstract class ResultLoader<T> extends AsyncTaskLoader<T> {
    public T data;

    public final Context context;

    public ResultLoader(Context context) {
        super(context);
        this.context = getContext();
    }

    public abstract T load();

    @Override
    public T loadInBackground() {
        return load();
    }

    @Override
    public void deliverResult(T data) {
        this.data = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public void onReset() {
        cancelLoad();
        if (this.data != null) {
            this.data = null;
        }
    }

    @Override
    public void onStartLoading() {
        T data = this.data;
        if (data != null) {
            this.data = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
        }
        if (takeContentChanged() || this.data == null) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(T data) {
    }

}
