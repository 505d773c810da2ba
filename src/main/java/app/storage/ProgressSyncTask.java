package app.storage;

import ui.anim.FloatingView2;

public final class ProgressSyncTask implements Runnable {
	public final FloatingPlayerManager owner;

	public ProgressSyncTask(FloatingPlayerManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		int position = (int) media.player.PlayerManager.getInstance().getPlayingPosition();
		((FloatingView2) owner.floatingWindow.holder).setProgress(position);
	}
}
