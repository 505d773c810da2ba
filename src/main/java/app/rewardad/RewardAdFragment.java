package app.rewardad;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.umeng.analytics.MobclickAgent;

import app.ads.nativead.AdListHolder;
import app.StringDecoder;
import app.storage.AppUtils;
import common.thread.ThreadUtils;

public class RewardAdFragment extends me.yokeyword.fragmentation.SupportFragment {
    public final static String TAG = RewardState.class.getSimpleName();

    public View watchAdButton;
    public View loadingView;
    public TextView remainingText;

    public AdProvider.AdListener adListener = new AdProvider.AdListener() {
        /**
         * @description 广告播放完毕，奖励用户
         */
        @Override
        public void onRewarded() {

            ThreadUtils.runOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    MobclickAgent.onEvent(App.appContext, StringDecoder.decode(""));
                    if (RewardAdFragment.this.loadingView != null) {
                        RewardAdFragment.this.loadingView.setVisibility(View.GONE);
                    }
                    AppUtils.showLongToast(RewardAdFragment.this.getString(R.string.f5, 2));
                    if (RewardAdFragment.this.remainingText != null) {
                        if (RewardState.getInstance().getWatchedTime() != 0L) {

                            RewardAdFragment.this.remainingText.setVisibility(View.VISIBLE);
                            RewardAdFragment.this.remainingText.setText(RewardAdFragment.this.getString(R.string.ld, Long.valueOf(RewardState.getInstance().getWatchedTime() / 1000L / 60L)));
                        } else {
                            RewardAdFragment.this.remainingText.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        @Override
        public void onStarted() {
            ThreadUtils.runDelayedOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    AppUtils.showShortToastRes(R.string.ba);
                }
            }, 1500L);
        }

        @Override
        public void onClicked() {
            ThreadUtils.runOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    Context context = App.appContext;
                    String eventId = StringDecoder.decode("");
                    MobclickAgent.onEvent(context, eventId);
                    AppUtils.showLongToast(RewardAdFragment.this.getString(R.string.f5, 5));
                    if (RewardAdFragment.this.remainingText != null) {
                        long watchedTime = RewardState.getInstance().getWatchedTime();
                        if (watchedTime != 0L) {
                            RewardAdFragment.this.remainingText.setVisibility(View.VISIBLE);
                            RewardAdFragment.this.remainingText.setText(RewardAdFragment.this.getString(R.string.ld, Long.valueOf(RewardState.getInstance().getWatchedTime() / 1000L / 60L)));
                        } else {
                            RewardAdFragment.this.remainingText.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        @Override
        public void onLoading() {
            ThreadUtils.runOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    if (RewardAdFragment.this.loadingView != null) {
                        RewardAdFragment.this.loadingView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public void onLoaded() {
            ThreadUtils.runOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    MobclickAgent.onEvent(App.appContext, StringDecoder.decode(""));
                    if (RewardAdFragment.this.loadingView != null) {
                        RewardAdFragment.this.loadingView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void onFailed() {
            ThreadUtils.runOnUiThread(RewardAdFragment.this.host, new Runnable() {
                @Override
                public final void run() {
                    AppUtils.showShortToastRes(R.string.iz);
                    if (RewardAdFragment.this.loadingView != null) {
                        RewardAdFragment.this.loadingView.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    public TextView timerView;

    public CountDownTimer countDownTimer;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        MobclickAgent.onEvent(App.appContext, StringDecoder.decode(""));
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.cv);
        frameLayout.removeAllViews();
        frameLayout.addView(AdListHolder.createAdView(getActivity(), AdListHolder.adSlot));

        this.loadingView = view.findViewById(R.id.oa);
        this.loadingView.setVisibility(View.GONE);

        this.remainingText = (TextView) view.findViewById(R.id.a2x);
        this.remainingText.setOnClickListener(new WatchAdClickListener(this));

        long watchedTime = RewardState.getInstance().getWatchedTime();
        if (watchedTime != 0) {
            this.remainingText.setVisibility(View.VISIBLE);
            this.remainingText.setText(getString(R.string.ld, RewardState.getInstance().getWatchedTime() / 1000 / 60));
        } else {
            this.remainingText.setVisibility(View.GONE);
        }

        this.watchAdButton = view.findViewById(R.id.a3d);
        this.watchAdButton.setOnClickListener(new ShowAdClickListener(this));

        this.timerView = (TextView) view.findViewById(R.id.gl);

        long remainingTime = RewardState.getInstance().getRemainingTime();

        if (remainingTime != 0L) {
            this.timerView.setVisibility(View.VISIBLE);
            stopCountdown();
            startCountdown(remainingTime);
        } else {
            this.timerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.fx, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCountdown();
        this.adListener = null;
    }

    public final void startCountdown(final long ms) {
        if (this.countDownTimer == null) {
            this.countDownTimer = new CountDownTimer(ms, 1000) {
                @Override
                public void onFinish() {
                    RewardAdFragment.this.timerView.setVisibility(View.GONE);
                }

                @Override
                public void onTick(final long remainingTime) {

                    String formattedTime = AppUtils.formatDuration(remainingTime);

                    RewardAdFragment.this.timerView.setText(
                            RewardAdFragment.this.getString(R.string.lc) + formattedTime
                    );
                }
            }.start();
        }
    }

    public final void stopCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }
}
