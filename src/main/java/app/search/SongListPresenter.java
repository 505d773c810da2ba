package app.search;

import app.music.browse.list.HomeFragment;
import app.presenter.BasePresenter;

public class SongListPresenter extends BasePresenter<HomeFragment> {
    public j.a.h.b loadTask;
	
	@Override
    public void onStart() {
        if (this.loadTask != null && !this.loadTask.a()) {
            this.loadTask.b();
        }
    }

    public void loadSongs() {
        if (this.loadTask != null && !this.loadTask.a()) {
            this.loadTask.b();
        }

		// Load in the background, deliver on the main thread
		this.loadTask = (new j.a.k.d.a.a_2<>(DefaultSongLoader.instance)).f(j.a.l.a_2.a).a(j.a.g.a.a_2.a()).b(new SongListUpdater(this));
    }
}
