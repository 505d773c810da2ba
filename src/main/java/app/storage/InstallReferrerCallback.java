package app.storage;

import android.text.TextUtils;

import com.cyrilia.gamemp3.App;

import common.util.MusicUtils;

public class InstallReferrerCallback implements com.android.installreferrer.api.InstallReferrerStateListener {
    public final com.android.installreferrer.api.InstallReferrerClient referrerClient;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            switch (responseCode) {
                case 0:

                    com.android.installreferrer.api.ReferrerDetails response = referrerClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    long referrerClickTime = response.getReferrerClickTimestampSeconds();
                    long appInstallTime = response.getInstallBeginTimestampSeconds();

                        if (TextUtils.isEmpty(referrerUrl) || (appInstallTime == 0L && referrerClickTime == 0L)) {
                            MusicUtils.onEmptyReferrer();

                            break;
                        }

                        try {
                            AppUtils.handleInstallReferrer(App.appContext, referrerUrl);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    break;
            }
            referrerClient.endConnection();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    public InstallReferrerCallback(com.android.installreferrer.api.InstallReferrerClient referrerClient) {
        this.referrerClient = referrerClient;
    }
}
