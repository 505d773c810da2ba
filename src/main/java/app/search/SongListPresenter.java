package app.search;

import app.music.browse.list.HomeFragment;
import app.presenter.BasePresenter;

public class SongListPresenter extends BasePresenter<HomeFragment> {
    public io.reactivex.disposables.Disposable loadTask;
	
	@Override
    public void onStart() {
        if (this.loadTask != null && !this.loadTask.isDisposed()) {
            this.loadTask.dispose();
        }
    }

    public void loadSongs() {
        if (this.loadTask != null && !this.loadTask.isDisposed()) {
            this.loadTask.dispose();
        }

		// Load in the background, deliver on the main thread
		this.loadTask = io.reactivex.Observable.create(DefaultSongLoader.instance).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SongListUpdater(this));
    }
}
