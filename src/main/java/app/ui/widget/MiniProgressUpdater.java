package app.ui.widget;

import com.cyrilia.gamemp3.ui.view.SMusicMiniView;

public final class MiniProgressUpdater implements Runnable {
	public final SMusicMiniView view;

	public MiniProgressUpdater(SMusicMiniView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		long position = media.player.PlayerManager.getInstance().getPlayingPosition();
		long duration = media.player.PlayerManager.getInstance().getDuration();
		if (view.progressBar.getMax() != duration) {
			view.progressBar.setMax((int) duration);
		}
		view.progressBar.setProgress((int) position);
	}
}
