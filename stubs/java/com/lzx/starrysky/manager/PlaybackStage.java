// Stand-in for StarrySky's PlaybackStage (com.lzx.starrysky.manager), written from this app's callers.
package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;

/**
 * One stage of the player: its name {@code stage}, the song it concerns and, for {@link #ERROR}, the
 * error code and message.
 */
public class PlaybackStage {
    public static final String IDLE = "IDLE";
    public static final String BUFFERING = "BUFFERING";
    public static final String PREPARED = "PREPARED";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSED = "PAUSED";
    public static final String STOP = "STOP";
    public static final String ERROR = "ERROR";

    public final String stage;
    public final SongInfo songInfo;
    public final int errorCode;
    public final String errorMsg;

    public PlaybackStage(String stage, SongInfo songInfo, int errorCode, String errorMsg) {
        this.stage = stage;
        this.songInfo = songInfo;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
