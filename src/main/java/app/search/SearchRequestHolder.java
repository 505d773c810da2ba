package app.search;

import app.ui.search.SearchTabFragment;
import app.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

public class SearchRequestHolder extends BasePresenter<SearchTabFragment> {
    
    public Disposable disposable;

    @Override
    public void onStart() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
