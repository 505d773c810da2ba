// Stand-in for StarrySky's playback stage, known here only by its obfuscated name; written from this app's callers.
package g.z.b.m;

import com.lzx.starrysky.SongInfo;

/**
 * One stage of the player: its name {@code c}, the song it concerns and, for {@link #ERROR}, the
 * error code and message.
 */
public class m_2 {
    public static final String IDLE = "IDLE";
    public static final String BUFFERING = "BUFFERING";
    public static final String PREPARED = "PREPARED";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSED = "PAUSED";
    public static final String STOP = "STOP";
    public static final String ERROR = "ERROR";

    public final String c;
    public final SongInfo songInfo;
    public final int errorCode;
    public final String errorMsg;

    public m_2(String c, SongInfo songInfo, int errorCode, String errorMsg) {
        this.c = c;
        this.songInfo = songInfo;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
