// Stand-in for StarrySky's player facade (StarrySky.with() / PlayerControl), written from this app's callers.
package media.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.model2.PlaybackState;
import app.model2.SongRef;
import core.player.engine.check.Validator;

import org.greenrobot.eventbus.EventBus;

/**
 * The single player: one queue played through one MediaPlayer. Call it on the main thread.
 */
public class PlayerManager {
    // Repeat modes: in order (with loop the end wraps to the start), repeat the song, shuffle.
    private static final int REPEAT_MODE_NONE = 100;
    private static final int REPEAT_MODE_ONE = 200;
    private static final int REPEAT_MODE_SHUFFLE = 300;

    // Path chart/MusicLookup reads a cached play URL's validator through; nothing sets it here.
    public static Player player;

    public static class Player {
        public Controller controller;
    }

    public static class Controller {
        public Validator validator;
    }

    private static PlayerManager instance;

    private final List<SongInfo> playList = new ArrayList<>();
    private SongInfo currentSong;
    private MediaPlayer mediaPlayer;
    private final MutableLiveData<PlaybackStage> stage = new MutableLiveData<>();
    private final Map<String, OnPlayerEventListener> listeners = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private String stageName = PlaybackStage.IDLE;
    private boolean prepared;
    private boolean buffering;
    private long pendingSeek;
    private int repeatMode = REPEAT_MODE_NONE;
    private boolean loop;
    private float speed = 1f;
    private boolean sleepFinishCurrent;
    private boolean stopAfterCurrent;

    private final Runnable sleepTask = new Runnable() {
        @Override
        public void run() {
            if (sleepFinishCurrent && isPlaying()) {
                stopAfterCurrent = true;
            } else {
                stopMusic();
            }
        }
    };

    public static PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    /** Plays this song, adding it to the end of the queue when it is not there. */
    public void playSong(SongInfo song) {
        int index = playList.indexOf(song);
        if (index < 0) {
            playList.add(song);
        } else {
            playList.set(index, song);
        }
        play(song);
    }

    /** Replaces the queue and plays the song at index; an index outside the list plays nothing. */
    public void playMusic(List<SongInfo> songs, int index) {
        playList.clear();
        playList.addAll(songs);
        if (index >= 0 && index < playList.size()) {
            play(playList.get(index));
        }
    }

    /** Replaces the queue; the current song keeps playing. */
    public void setPlayList(List<SongInfo> songs) {
        playList.clear();
        playList.addAll(songs);
    }

    public void addSong(SongInfo song) {
        if (!playList.contains(song)) {
            playList.add(song);
        }
    }

    public int getCurrentIndex() {
        return playList.indexOf(currentSong);
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public SongInfo getCurrentSong() {
        return currentSong;
    }

    public boolean isPlaying() {
        return PlaybackStage.PLAYING.equals(stageName);
    }

    /** True while no song is loaded: before the first song, after a stop and after an error. */
    public boolean isIdle() {
        return PlaybackStage.IDLE.equals(stageName) || PlaybackStage.STOP.equals(stageName) || PlaybackStage.ERROR.equals(stageName);
    }

    /** True while a loaded song is playing or paused, so it has a position. */
    public boolean v() {
        return PlaybackStage.PLAYING.equals(stageName) || PlaybackStage.PAUSED.equals(stageName);
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
            setStage(PlaybackStage.PAUSED, 0, null);
        }
    }

    public void resumeMusic() {
        if (prepared && !isPlaying()) {
            start();
        }
    }

    public void stopMusic() {
        stopAfterCurrent = false;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        setBuffering(false);
        setStage(PlaybackStage.STOP, 0, null);
    }

    public boolean canSkip() {
        return nextIndex(false) >= 0;
    }

    public void skipToNext() {
        int index = nextIndex(false);
        if (index >= 0) {
            play(playList.get(index));
        }
    }

    /** True when a previous song exists. */
    public boolean g() {
        return previousIndex() >= 0;
    }

    /** Plays the previous song. */
    public void j() {
        int index = previousIndex();
        if (index >= 0) {
            play(playList.get(index));
        }
    }

    public void seekTo(long ms) {
        if (prepared) {
            mediaPlayer.seekTo((int) ms);
        } else {
            pendingSeek = ms;
        }
    }

    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public long getPlayingPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** 100: in order (loop wraps the list), 200: repeat the song, 300: shuffle. */
    public void setRepeatMode(int repeatMode, boolean loop) {
        this.repeatMode = repeatMode;
        this.loop = loop;
    }

    /**
     * Sets the playback speed. The flag's meaning can't be told from the only caller (it passes
     * false); it is not used.
     */
    public void b(boolean flag, float speed) {
        this.speed = speed;
        if (isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Stops playback after ms; with finishCurrent a playing song is first played to its end. 0
     * cancels the timer.
     */
    public void x(long ms, boolean finishCurrent) {
        handler.removeCallbacks(sleepTask);
        stopAfterCurrent = false;
        if (ms > 0) {
            sleepFinishCurrent = finishCurrent;
            handler.postDelayed(sleepTask, ms);
        }
    }

    /** The audio session of the player's MediaPlayer (EqualizerActivity puts its equalizer on it). */
    public int getAudioSessionId() {
        return mediaPlayer().getAudioSessionId();
    }

    public LiveData<PlaybackStage> playbackState() {
        return stage;
    }

    /** Adds a listener told of every stage, under a tag. */
    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        listeners.put(tag, listener);
    }

    /** Removes the listener of this tag. */
    public void removePlayerEventListener(String tag) {
        listeners.remove(tag);
    }

    private void play(SongInfo song) {
        currentSong = song;
        prepared = false;
        pendingSeek = 0;
        MediaPlayer mp = mediaPlayer();
        mp.reset();
        setStage(PlaybackStage.IDLE, 0, null);
        buffering = true;
        EventBus.getDefault().postSticky(new PlaybackState(true, true, song));
        EventBus.getDefault().post(new SongRef(song.songId));

        String source = song.c() ? song.c : song.g_4;
        if (TextUtils.isEmpty(source)) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, "no play source");
            return;
        }
        try {
            mp.setDataSource(source);
            setStage(PlaybackStage.BUFFERING, 0, null);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(MediaPlayer.MEDIA_ERROR_IO, e.toString());
        }
    }

    private MediaPlayer mediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    setBuffering(false);
                    setStage(PlaybackStage.PREPARED, 0, null);
                    if (pendingSeek > 0) {
                        mp.seekTo((int) pendingSeek);
                        pendingSeek = 0;
                    }
                    start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    int index = nextIndex(true);
                    if (stopAfterCurrent || index < 0) {
                        stopMusic();
                    } else {
                        play(playList.get(index));
                    }
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    fail(what, "MediaPlayer error " + what + ", " + extra);
                    return true;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        setBuffering(true);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        setBuffering(false);
                    }
                    return false;
                }
            });
        }
        return mediaPlayer;
    }

    private void start() {
        mediaPlayer.start();
        if (speed != 1f) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        setStage(PlaybackStage.PLAYING, 0, null);
    }

    private void fail(int errorCode, String errorMsg) {
        prepared = false;
        setBuffering(false);
        setStage(PlaybackStage.ERROR, errorCode, errorMsg);
    }

    /** Index of the song after the current one, or -1; completed is true at a song's natural end. */
    private int nextIndex(boolean completed) {
        if (playList.isEmpty()) {
            return -1;
        }
        if (repeatMode == REPEAT_MODE_SHUFFLE) {
            return random.nextInt(playList.size());
        }
        int index = playList.indexOf(currentSong);
        if (repeatMode == REPEAT_MODE_ONE && completed && index >= 0) {
            return index;
        }
        if (index + 1 < playList.size()) {
            return index + 1;
        }
        return loop ? 0 : -1;
    }

    private int previousIndex() {
        if (playList.isEmpty()) {
            return -1;
        }
        if (repeatMode == REPEAT_MODE_SHUFFLE) {
            return random.nextInt(playList.size());
        }
        int index = playList.indexOf(currentSong);
        if (index > 0) {
            return index - 1;
        }
        return loop ? playList.size() - 1 : -1;
    }

    private void setBuffering(boolean buffering) {
        if (this.buffering != buffering) {
            this.buffering = buffering;
            EventBus.getDefault().postSticky(new PlaybackState(buffering, false, currentSong));
        }
    }

    private void setStage(String name, int errorCode, String errorMsg) {
        stageName = name;
        PlaybackStage value = new PlaybackStage(name, currentSong, errorCode, errorMsg);
        stage.setValue(value);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners.values())) {
            listener.onPlaybackStageChange(value);
        }
    }
}
