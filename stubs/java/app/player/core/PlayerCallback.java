// Stand-in for StarrySky's playback stage observer, written from this app's callers.
package app.player.core;

import androidx.lifecycle.Observer;

import com.lzx.starrysky.SongInfo;

import com.lzx.starrysky.manager.PlaybackStage;

/**
 * Observes the player's stages (PlayerManager.playbackState()) and calls the method of each stage.
 */
public abstract class PlayerCallback implements Observer<PlaybackStage> {
    @Override
    public void onChanged(PlaybackStage stage) {
        switch (stage.stage) {
            case PlaybackStage.PLAYING:
                onPlay();
                break;
            case PlaybackStage.PAUSED:
                onPause(stage.songInfo);
                break;
            case PlaybackStage.STOP:
                onStopped();
                break;
            case PlaybackStage.ERROR:
                onError(stage.errorCode, stage.errorMsg);
                break;
            case PlaybackStage.IDLE:
                onReset();
                break;
            case PlaybackStage.PREPARED:
                onPrepared();
                break;
        }
    }

    public abstract void onPlay();

    public abstract void onPause(SongInfo songInfo);

    public abstract void onStopped();

    public abstract void onError(int errorCode, String errorMsg);

    public abstract void onReset();

    public abstract void onPrepared();
}
