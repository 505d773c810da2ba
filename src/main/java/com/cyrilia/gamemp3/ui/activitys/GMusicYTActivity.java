package com.cyrilia.gamemp3.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dueeeke.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.bratevio.GRateActivity;
import com.lzx.starrysky.SongInfo;

import app.ads.nativead.AdListHolder;
import app.StringDecoder;
import app.chart.MusicLookup;
import app.chart.PlayerSettings;
import app.chart.SongCacheHelper;
import app.chart.UrlResolver;
import app.music.provider.FavoriteContract;
import app.rewardad.RewardState;
import app.storage.ApiClient;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.BitmapCallback;
import app.storage.UnityAdsHelper;
import app.ui.dialog.ChooseListDialogFragment;
import app.ui.listener.LoopModeClickListener;
import app.ui.listener.YtActionClickListener;
import app.ui.listener.YtCloseClickListener;
import app.ui.listener.YtPlayClickListener;
import app.ui.listener.YtSaveClickListener;
import app.ui.listener.YtSecondActionClickListener;
import app.ui.listener.YtSongDialogClickListener;
import media.player.PlayerManager;
import task.TaskCallback;
import common.thread.ThreadUtils;

import common.util.MusicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays a song as a video, with next/previous over a filtered playlist.
 */
public class GMusicYTActivity extends me.yokeyword.fragmentation.SupportActivity {

    public static boolean isResumed = false;
    public static ArrayList<SongInfo> playlist = new ArrayList<>();

    public VideoView videoView;
    public StandardVideoController videoController;
    public Toolbar toolbar;
    public ImageView backgroundImage;

    public TextView titleText;
    public TextView artistText;
    public TextView durationText;
    public TextView positionText;
    public SeekBar seekBar;
    public ImageView loopModeButton, nextButton, prevButton;
    public View loadingView;
    public MusicPlayPauseView playPauseView;
    public FrameLayout adContainer;

    public SongInfo currentSong;
    public ArrayList<SongInfo> songList;
    public long startPosition;
    public int playlistIndex = 0;
    public boolean isSeeking = false;
    public boolean isRated = false;

    public TaskCallback<String> urlTask;
    public Random random = new Random();

    public BitmapCallback imageLoadCallback = new BitmapCallback() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            MusicUtils.setBackgroundBitmap(App.appContext, bitmap, backgroundImage);
        }

        @Override
        public void onBitmapFailed(Bitmap bitmap) {
            MusicUtils.setBackgroundBitmap(App.appContext, bitmap, backgroundImage);
        }
    };

    public static void launch(Activity activity, SongInfo song) {
        try {
            Intent intent = new Intent(activity, GMusicYTActivity.class);
            intent.putExtra(StringDecoder.decode(""), song);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void launchWithPlaylist(Activity activity, SongInfo song,
                                          ArrayList<SongInfo> songList, long position) {
        try {
            Intent intent = new Intent(activity, GMusicYTActivity.class);
            intent.putExtra(StringDecoder.decode(""), song);
            intent.putExtra(StringDecoder.decode(""), position);
            intent.putParcelableArrayListExtra(StringDecoder.decode(""), songList);
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Opens the screen for a YouTube video, built as YoutubeItemClick builds such a song. The
    // start position shares the song's (blank) extra key, so only the song is handed on.
    public static void start(Activity activity, String videoId, String title, long position) {
        SongInfo song = new SongInfo();
        song.setSongId(videoId);
        song.setSongName(title);
        song.u("msv_ysmic_musdic");
        song.v("https://www.youtube.com/watch?v=" + videoId);
        launch(activity, song);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isResumed = true;

        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().stopMusic();
        }

        AppUtils.setTransparentStatusBar(this);
        setContentView(com.downloader18.newmusic.musicdownloader.music.R.layout.fi);

        adContainer = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.cw);

        toolbar = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.a1q);
        toolbar.setNavigationOnClickListener(new YtCloseClickListener(this));
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == com.downloader18.newmusic.musicdownloader.music.R.id.bv) {
                    if (currentSong != null && !TextUtils.isEmpty(currentSong.c)) {
                        currentSong.setSongUrl(currentSong.c);
                        currentSong.m = true;
                        SongCacheHelper.save(currentSong);
                        MusicUtils.onSongReady(currentSong.songName, currentSong.sourceType);
                    }
                } else if (id == com.downloader18.newmusic.musicdownloader.music.R.id.ci) {
                    AppUtils.shareSong(currentSong, GMusicYTActivity.this);
                } else if (id == com.downloader18.newmusic.musicdownloader.music.R.id.c7) {
                    ChooseListDialogFragment.newInstance(currentSong).show(
                            getSupportFragmentManager(),
                            StringDecoder.decode("")
                    );
                }
                return false;
            }
        });

        backgroundImage = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.es);

        videoView = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.u7);
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Play states as reported by VideoView
                switch (playState) {
                    case 0:
                        seekBar.setProgress(0);
                        seekBar.setSecondaryProgress(0);
                        break;
                    case -1:
                    case 8:
                        if (playPauseView.animating) playPauseView.stopAnimation();
                        loadingView.setVisibility(View.GONE);
                        playPauseView.setClickable(true);
                        break;
                    case 3:
                        if (!playPauseView.animating) playPauseView.startAnimation();
                        showPlayingState();
                        if (startPosition > 0) {
                            videoView.seekTo((long) startPosition);
                            startPosition = 0;
                        }
                        break;
                    case 4:
                        if (playPauseView.animating) playPauseView.stopAnimation();
                        loadingView.setVisibility(View.GONE);
                        break;
                    case 5:
                        seekBar.setProgress(0);
                        seekBar.setSecondaryProgress(0);
                        playNext();
                        break;
                    case 6:
                        loadingView.setVisibility(View.VISIBLE);
                        if (!playPauseView.animating) playPauseView.startAnimation();
                        playPauseView.setClickable(false);
                        break;
                    case 7:
                        showPlayingState();
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });

        int videoWidth = (int) ((float) AppUtils.getScreenWidth() * 0.913);
        videoView.getLayoutParams().width = videoWidth;
        int videoHeight = (int) ((float) videoView.getLayoutParams().width * 0.562);
        videoView.getLayoutParams().height = videoHeight;

        videoController = new StandardVideoController(this);
        videoView.setVideoController(videoController);

        CompleteView completeView = new CompleteView(videoController.getContext());
        videoController.g = new ErrorView(videoController.getContext());
        videoController.d = new PrepareView(videoController.getContext());
        videoController.e = new TitleView(videoController.getContext());
        videoController.addControlComponent(completeView, videoController.g, videoController.d, videoController.e);
        videoController.f = new VodControlView(videoController.getContext());
        videoController.addControlComponent(videoController.f);
        videoController.addControlComponent(new GestureView(videoController.getContext()));
        videoController.setCanChangePosition(true);

        videoController.setTryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (currentSong != null) {
                        videoView.release();
                        loadAndPlay(currentSong);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        videoController.setPlayCallBack(new StandardVideoController.a_2() {
        });

        findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.eq).setOnClickListener(new YtPlayClickListener(this));

        findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.u_).setOnClickListener(new YtSongDialogClickListener(this));
        findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.ue).setOnClickListener(new YtSaveClickListener(this));

        titleText = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.y9);
        artistText = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.y3);
        durationText = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.up);

        seekBar = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.ej);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                isSeeking = true;
                videoController.stopProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                isSeeking = false;
                videoController.startProgress();
                long duration = videoView.getDuration();
                long newPosition = (duration * s.getProgress()) / s.getMax();
                videoView.seekTo((int) newPosition);
            }
        });

        positionText = findViewById(2131362130);

        nextButton = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.uj);
        nextButton.setOnClickListener(new YtSecondActionClickListener(this));
        prevButton = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.sl);
        prevButton.setOnClickListener(new YtActionClickListener(this));

        loadingView = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.o_);
        playPauseView = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.u0);
        playPauseView.startAnimation();
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.resume();
                }
            }
        });

        SongInfo song;
        if (savedInstanceState != null) {
            song = savedInstanceState.getParcelable(StringDecoder.decode(""));
            playlistIndex = savedInstanceState.getInt(StringDecoder.decode(""));
        } else {
            song = getIntent().getParcelableExtra(StringDecoder.decode(""));
            songList = getIntent().getParcelableArrayListExtra(StringDecoder.decode(""));
            if (song == null) song = PlayerManager.getInstance().getCurrentSong();
            startPosition = getIntent().getLongExtra(StringDecoder.decode(""), 0);
            getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }

        loopModeButton = findViewById(com.downloader18.newmusic.musicdownloader.music.R.id.tx);
        loopModeButton.setOnClickListener(new LoopModeClickListener(this));

        playSong(song);

        playlist.clear();
        boolean added = false;
        if (songList != null && songList.size() > 0) {
            for (SongInfo f : songList) {
                if (StringDecoder.decode("").equals(f.sourceType)) {
                    playlist.add(f);
                }
            }
        } else {
            List<SongInfo> q = PlayerManager.getInstance().getPlayList();
            if (q.size() > 0) {
                for (SongInfo f : q) {
                    if (StringDecoder.decode("").equals(f.sourceType)) {
                        playlist.add(f);
                    }
                }
                added = true;
                for (SongInfo f : playlist) {
                    if (f.mediaId.equals(currentSong.mediaId)) {
                        added = false;
                    }
                }
                if (added) {
                    playlist.add(currentSong);
                }
            } else {
                playlist.add(currentSong);
            }
        }

        switch (SettingsStore.getCounter()) {
            case 0:
                videoView.setLooping(false);
                loopModeButton.setImageResource(com.downloader18.newmusic.musicdownloader.music.R.drawable.mx);
                break;
            case 1:
                videoView.setLooping(true);
                loopModeButton.setImageResource(com.downloader18.newmusic.musicdownloader.music.R.drawable.mw);
                break;
            case 2:
                loopModeButton.setImageResource(com.downloader18.newmusic.musicdownloader.music.R.drawable.n7);
                break;
        }
    }

    public final void playSong(SongInfo song) {
        if (song == null) return;

        View adView = null;
        PlayerSettings settings = PlayerSettings.getInstance();
        if (settings.isActive()) {
            adView = AdListHolder.createAdView(this);
        }
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }

        currentSong = song;
        titleText.setText(song.songName);

        if (!TextUtils.isEmpty(song.artist)) {
            artistText.setVisibility(View.VISIBLE);
            artistText.setText(song.artist);
        } else {
            artistText.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(song.songCover)) {
            AppUtils.loadAlbumArtBitmap(AppUtils.parseLongSafe(song.albumId),
                    com.downloader18.newmusic.musicdownloader.music.R.drawable.fm, imageLoadCallback);
        } else {
            AppUtils.loadImageBitmap(song.songCover,
                    com.downloader18.newmusic.musicdownloader.music.R.drawable.fm, imageLoadCallback);
        }

        videoController.setTitle(song.songName);
        ImageView thumbView = videoController.getImageThumb();
        if (thumbView != null) {
            AppUtils.loadImageInto(song.songCover, thumbView, com.downloader18.newmusic.musicdownloader.music.R.drawable.sh);
        }

        loadAndPlay(song);
    }

    public final void loadAndPlay(final SongInfo song) {
        MenuItem likeItem = toolbar.getMenu().findItem(com.downloader18.newmusic.musicdownloader.music.R.id.bv);
        likeItem.setVisible(false);

        loadingView.setVisibility(View.VISIBLE);
        if (!playPauseView.animating) playPauseView.startAnimation();
        playPauseView.setClickable(false);

        if (song.m && song.c()) {
            videoView.setUrl(song.c);
            videoView.start();
            return;
        }

        // Prefer a saved copy from the local provider before resolving a stream URL
        SongInfo cached = null;
        Cursor c = null;
        try {
            c = App.appContext.getContentResolver().query(
                    FavoriteContract.CONTENT_URI,
                    null,
                    StringDecoder.decode(""),
                    new String[]{song.songId},
                    null
            );
            while (c != null && c.moveToNext()) {
                SongInfo f = new SongInfo();
                f.u(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.setSongName(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.setPath(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.setArtist(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.setAlbum(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.setSongId(String.valueOf(c.getInt(c.getColumnIndexOrThrow(StringDecoder.decode("")))));
                f.q(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                f.m = c.getInt(c.getColumnIndexOrThrow(StringDecoder.decode(""))) == 1;
                f.v(c.getString(c.getColumnIndexOrThrow(StringDecoder.decode(""))));
                if (f.m) {
                    cached = f;
                    break;
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (cached != null && cached.m && !TextUtils.isEmpty(cached.c)) {
            videoView.setUrl(cached.c);
            videoView.start();
            return;
        }

        if (TextUtils.isEmpty(song.mediaId)) return;

        if (urlTask != null) ThreadUtils.cancel(urlTask);
        urlTask = new TaskCallback<String>() {
            @Override
            public String doInBackground() throws InterruptedException {
                String url = MusicLookup.getAlbumCover(song.mediaId);
                if (TextUtils.isEmpty(url)) {
                    url = ApiClient.fetchSongLink(ApiClient.stripPrefix(song.mediaId));
                }
                if (TextUtils.isEmpty(url)) {
                    url = UrlResolver.fetchBackupUrl(song.mediaId);
                }
                return url;
            }

            @Override
            public void onSuccess(String url) {
                if (!TextUtils.isEmpty(url) && !isFinishing() && !isCancelled()) {
                    String proxyUrl = MusicUtils.getProxy(App.appContext).getProxyUrl(url);
                    videoView.setUrl(proxyUrl);
                    videoView.start();
                    currentSong.setPath(url);
                    MenuItem item = toolbar.getMenu().findItem(com.downloader18.newmusic.musicdownloader.music.R.id.bv);
                    item.setVisible(true);
                } else if (TextUtils.isEmpty(url)) {
                    videoView.onError();
                }
            }
        };
        ThreadUtils.execute(urlTask);
    }

    public void showPlayingState() {
        loadingView.setVisibility(View.GONE);
        if (!playPauseView.animating) playPauseView.startAnimation();
        playPauseView.setClickable(true);
    }

    public final void playNext() {
        try {
            if (SettingsStore.getCounter() == 2) {
                // one before the random pick, so the step below lands on it
                playlistIndex = random.nextInt(playlist.size()) - 1;
            } else {
                playlistIndex = playlist.indexOf(currentSong);
            }

            if (playlistIndex + 1 < playlist.size()) {
                playlistIndex++;
                if (playlist.size() > playlistIndex) {
                    videoView.release();
                    playSong(playlist.get(playlistIndex));
                }
            } else {
                AppUtils.showLongToastRes(com.downloader18.newmusic.musicdownloader.music.R.string.ll);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void playPrevious() {
        try {
            if (SettingsStore.getCounter() == 2) {
                // one after the random pick, so the step below lands on it
                playlistIndex = random.nextInt(playlist.size()) + 1;
            } else {
                playlistIndex = playlist.indexOf(currentSong);
            }

            if (playlistIndex - 1 >= 0) {
                playlistIndex--;
                if (playlist.size() > playlistIndex) {
                    videoView.release();
                    playSong(playlist.get(playlistIndex));
                }
            } else {
                AppUtils.showLongToastRes(com.downloader18.newmusic.musicdownloader.music.R.string.lm);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBackPressed() {
        if (!videoView.onBackPressed()) {
            super.handleBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.clearOnStateChangeListeners();
        videoView.release();
        ThreadUtils.cancel(urlTask);

        if (!isRated) {
            if (GRateActivity.launchRateActivity(App.appContext)) {
                return;
            }
            if (!RewardState.getInstance().hasValidAdAccess()) {
                UnityAdsHelper.showAd(this);
            }
        } else {
            GRateActivity.launchRateActivity(App.appContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        videoView.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (currentSong != null) {
            savedInstanceState.putParcelable(StringDecoder.decode(""), currentSong);
        }
        savedInstanceState.putInt(StringDecoder.decode(""), playlistIndex);
    }

}
