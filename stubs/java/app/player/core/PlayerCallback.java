// Stand-in for StarrySky's playback stage observer, written from this app's callers.
package app.player.core;

import androidx.lifecycle.Observer;

import com.lzx.starrysky.SongInfo;

import g.z.b.m.m_2;

/**
 * Observes the player's stages (PlayerManager.playbackState()) and calls the method of each stage.
 */
public abstract class PlayerCallback implements Observer<m_2> {
    @Override
    public void onChanged(m_2 stage) {
        switch (stage.c) {
            case m_2.PLAYING:
                onPlay();
                break;
            case m_2.PAUSED:
                onPause(stage.songInfo);
                break;
            case m_2.STOP:
                onStopped();
                break;
            case m_2.ERROR:
                onError(stage.errorCode, stage.errorMsg);
                break;
            case m_2.IDLE:
                onReset();
                break;
            case m_2.PREPARED:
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
