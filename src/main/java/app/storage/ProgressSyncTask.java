package app.storage;

import ui.anim.FloatingController;

public final class ProgressSyncTask implements Runnable {
	public final FloatingPlayerManager owner;

	public ProgressSyncTask(FloatingPlayerManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		int position = (int) media.player.PlayerManager.getInstance().getPlayingPosition();
		((FloatingController) owner.floatingWindow.holder).setProgress(position);
	}
}
