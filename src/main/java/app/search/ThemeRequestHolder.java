package app.search;

import app.music.browse.AlbumFragment;
import app.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

public class ThemeRequestHolder extends BasePresenter<AlbumFragment> {
    
    public Disposable disposable;

    @Override
    public void onStart() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
