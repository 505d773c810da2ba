/*
 * Builds a dialog that looks up the download options for one song and lets the user pick one, with
 * ads shown along the way. The constructor inflates the view, wires the radios and buttons, starts
 * loading a Unity interstitial and a rewarded ad, and calls loadTrackList. showDialog then puts
 * rootView into a MaterialDialog. loadTrackList runs MusicLookup.searchSongs off the main thread
 * and either sends a single url straight to AdShowRunnable or keeps the returned lists in results.
 * The ad listeners later call applyChoice to take one entry from results by index.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.MusicDetailActivity;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lzx.starrysky.SongInfo;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.AdManager;
import app.chart.MusicLookup;
import app.chart.PlayerSettings;
import app.chart.SongCacheHelper;
import app.chart.UrlResolver;
import app.storage.AdLoadFailureLogger;
import app.storage.ApiClient;
import app.storage.UnityAdsHelper;
import media.extractor.base.api.stream.AudioItem;
import media.extractor.base.api.stream.TrackItem;

import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;

public class AdSongPicker {

    public static final String TAG = "v";

    /**
     * Written by the background lookup and read by AdShowRunnable on the main thread; it starts
     * empty so the TextUtils.isEmpty checks hold before any lookup.
     */
    public String url = "";
    public MaterialDialog dialog;

    public Activity activity;
    public SongInfo song;
    public View rootView;

    /**
     * The running lookup. It is kept so that a new loadTrackList call or closing the dialog can
     * cancel it.
     */
    public task.TaskCallback<Pair<List<AudioItem>, List<TrackItem>>> loadTask;
    /**
     * first holds the audio items and second the track items. It stays null until onSuccess
     * receives a pair with at least one non-empty list.
     */
    public Pair<List<AudioItem>, List<TrackItem>> results;

    public MaterialRadioButton primaryRadio;
    public MaterialRadioButton secondaryRadio;
    public TextView statusText;
    public View emptyView;
    public View errorView;
    public View progressView;
    public View loadingView;

    /**
     * The visibility of nextButton, prevButton and bottomButton is set only by refreshFirstButtons
     * and refreshSecondButtons, based on the size of the list for the checked radio.
     */
    public View nextButton;
    public View bottomButton;
    public View prevButton;
    public AdManager.RewardedAdHolder adHelper;
    /**
     * The Unity listeners set this back to null after their ad completes or fails.
     */
    public IUnityAdsShowListener adListener;

    public AdSongPicker(Activity a, SongInfo song1) {
        activity = a;
        song = song1;
        LayoutInflater inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.bq, null);

        TextView titleText = (TextView) rootView.findViewById(R.id.y7);
        titleText.setText(song1.songName);

        PlayerSettings settings = PlayerSettings.getInstance();
        boolean autoPlay;
        // autoOn is read while holding the settings object's lock, so the read sees writes made
        // under that same lock.
        synchronized (settings) {
            autoPlay = settings.autoOn;
        }
        if (autoPlay) {
            rootView.findViewById(R.id.uw).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.uw).setVisibility(View.GONE);
        }

        // Preloads the interstitial that AdShowRunnable may show later.
        UnityAds.load(UnityAdsHelper.interstitialPlacementId, new AdLoadFailureLogger());

        prevButton = rootView.findViewById(R.id.yo);
        prevButton.setOnClickListener(new CheckboxClickListener(this));
        nextButton = rootView.findViewById(R.id.lv);
        nextButton.setOnClickListener(new UnityAdClickListener(this, a));

        adHelper = new AdManager.RewardedAdHolder();
        adHelper.loadRewardedAd(a);

        bottomButton = rootView.findViewById(R.id.zk);
        bottomButton.setOnClickListener(new RewardAdClickListener(this, a));

        loadingView = rootView.findViewById(R.id.hw);

        primaryRadio = rootView.findViewById(R.id.rp);
        // primaryRadio stands for the track list (results.second) and secondaryRadio for the audio
        // list (results.first), and checking one unchecks the other. When a radio is clicked, the
        // other radio's listener runs first, inside setChecked(false). The clicked radio's own
        // refresh runs last, so its list decides the final buttons.
        primaryRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    secondaryRadio.setChecked(false);
                refreshSecondButtons(AdSongPicker.this);
            }
        });

        secondaryRadio = rootView.findViewById(R.id.e6);
        // Checked before its listener is attached, so the audio list is the default and no refresh
        // runs yet.
        secondaryRadio.setChecked(true);
        secondaryRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    primaryRadio.setChecked(false);
                refreshFirstButtons(AdSongPicker.this);
            }
        });

        emptyView = rootView.findViewById(R.id.oa);
        errorView = rootView.findViewById(R.id.hx);
        statusText = (TextView) rootView.findViewById(R.id.i2);
        progressView = rootView.findViewById(R.id.o8);

        // The retry button runs the whole lookup again from the loading state.
        rootView.findViewById(R.id.va).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTrackList();
            }
        });

        rootView.findViewById(R.id.fd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });

        // The lookup starts before showDialog is called, so results may arrive while the dialog is
        // not yet visible.
        loadTrackList();
    }

    /**
     * Shows buttons for the track list. With no tracks, prev and next are hidden. With 1 or 2
     * tracks, only prev is shown. With 3 or more, both are shown. bottomButton is always hidden.
     * For example, 2 tracks give prev visible and next invisible.
     */
    public static void refreshSecondButtons(AdSongPicker picker) {
        if (picker.results == null || picker.results.second == null || picker.results.second.size() <= 0) {
            picker.nextButton.setVisibility(View.INVISIBLE);
            picker.prevButton.setVisibility(View.INVISIBLE);
        } else {
            if (picker.results.second.size() >= 3) {
                picker.nextButton.setVisibility(View.VISIBLE);
                picker.prevButton.setVisibility(View.VISIBLE);
            } else {
                picker.prevButton.setVisibility(View.VISIBLE);
                picker.nextButton.setVisibility(View.INVISIBLE);
            }
        }

        picker.bottomButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Follows the same rule as refreshSecondButtons, but for the audio list. bottomButton appears
     * only with 3 or more audio items, and the early return stops the last line from hiding it
     * again.
     */
    public static void refreshFirstButtons(AdSongPicker picker) {
        if (picker.results == null || picker.results.first == null || picker.results.first.size() <= 0) {
            picker.nextButton.setVisibility(View.INVISIBLE);
            picker.prevButton.setVisibility(View.INVISIBLE);
        } else {
            if (picker.results.first.size() >= 3) {
                picker.nextButton.setVisibility(View.VISIBLE);
                picker.prevButton.setVisibility(View.VISIBLE);
                picker.bottomButton.setVisibility(View.VISIBLE);
                return;
            } else {
                picker.prevButton.setVisibility(View.VISIBLE);
                picker.nextButton.setVisibility(View.INVISIBLE);
            }
        }

        picker.bottomButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Must follow the constructor, which builds rootView. dialog is assigned here, so
     * AdShowRunnable and the close button have nothing to dismiss before this call. Closing the
     * dialog cancels any lookup still running.
     */
    public void showDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(rootView, false);
        dialog = builder.build();
        Window w = dialog.getWindow();
        int bg = R.color.ir;
        w.setBackgroundDrawableResource(bg);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (loadTask != null)
                    common.thread.ThreadUtils.cancel(loadTask);
            }
        });
    }

    /**
     * Resets the views to the loading state, cancels the previous lookup and starts a new one,
     * which becomes loadTask.
     */
    public final void loadTrackList() {
        progressView.setVisibility(View.VISIBLE);
        statusText.setText(R.string.m6);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);

        // With a null song, the views stay in the loading state and no task is started.
        if (song == null) return;

        if (loadTask != null)
            common.thread.ThreadUtils.cancel(loadTask);

        task.TaskCallback<Pair<List<AudioItem>, List<TrackItem>>> task = new task.TaskCallback<Pair<List<AudioItem>, List<TrackItem>>>() {
            @Override
            public Pair<List<AudioItem>, List<TrackItem>> doInBackground() throws InterruptedException {
                Pair<List<AudioItem>, List<TrackItem>> task = null;

                try {
                    task = MusicLookup.searchSongs(song.mediaId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // There are three outcomes. If the lookup threw or returned null, a direct url is
                // resolved. If the pair has an audio list, or has no tracks, it is returned for
                // onSuccess to show. If it has no audio list but at least one track, the first
                // track's url is used at once and null is returned.
                if (task == null || task.first != null || task.second == null || task.second.size() <= 0) {
                    // lookup failed: fall back to resolving a direct url
                    if (task == null) {
                        try {
                            url = ApiClient.fetchSongUrl(ApiClient.stripPrefix(song.mediaId));
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        // UrlResolver is tried only when ApiClient returned nothing or threw.
                        if (TextUtils.isEmpty(url)) {
                            url = UrlResolver.resolveUrl(song.mediaId);
                        }
                        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
                            common.thread.ThreadUtils.runOnMainThread(new AdShowRunnable(AdSongPicker.this));
                        }

                    }
                    // task is null here or carries the lists. For null, onSuccess shows the error
                    // view.
                    return task;
                } else {
                    // The first track is taken without asking the user. The null return makes
                    // onSuccess show its error state while AdShowRunnable closes the dialog.
                    url = task.second.get(0).getUrl();

                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
                        common.thread.ThreadUtils.runOnMainThread(new AdShowRunnable(AdSongPicker.this));
                    }
                    return null;
                }
            }

            @Override
            public void onSuccess(Pair<List<AudioItem>, List<TrackItem>> task) {
                try {
                    // Because && binds tighter than ||, this reads as: the pair is null, or (there
                    // are no tracks and no audio items).
                    if (task == null || (task.second == null || task.second.size() <= 0) && (task.first == null || task.first.size() <= 0)) {
                        loadingView.setVisibility(View.INVISIBLE);

                        progressView.setVisibility(View.GONE);
                        statusText.setText(R.string.nh);
                        errorView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);

                        loadingView.setVisibility(View.VISIBLE);

                        // results is stored before the refresh because both refresh methods read
                        // it. secondaryRadio maps to the audio list, so it pairs with
                        // refreshFirstButtons.
                        results = task;
                        if (secondaryRadio.isChecked())
                            refreshFirstButtons(AdSongPicker.this);
                        else
                            refreshSecondButtons(AdSongPicker.this);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        };
        loadTask = task;
        common.thread.ThreadUtils.execute(task);
    }

    /**
     * Does nothing until results is set. It takes entry number choice from the checked radio's
     * list, and an index past the end falls back to entry 0. For example, choice 3 with 2 audio
     * items uses item 0. song.m records which radio was checked.
     */
    public final void applyChoice(int choice) {
        if (results == null)
            return;

        String url;
        if (primaryRadio.isChecked()) {
            TrackItem t = null;
            if (results.second.size() <= choice) {
                t = results.second.get(0);
            } else {
                t = results.second.get(choice);
            }
            url = t.getUrl();
        } else {
            AudioItem a = null;
            if (results.first.size() <= choice) {
                a = results.first.get(0);
            } else {
                a = results.first.get(choice);
            }
            url = a.getUrl();
        }

        if (song != null && !TextUtils.isEmpty(url)) {
            song.setSongUrl(url);

            if (primaryRadio.isChecked())
                song.m = true;
            else
                song.m = false;

            // -1 means SongCacheHelper did not find the song. The detail screen is then skipped,
            // but the song is still handed on.
            int detailIndex = SongCacheHelper.findIndex(song);
            if (detailIndex != -1)
                MusicDetailActivity.launchWithId(App.appContext, song.songName, detailIndex);
            common.util.MusicUtils.onSongReady(song.songName, song.sourceType);
        }

    }

}
