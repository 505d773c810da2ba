package app.storage;

import android.text.TextUtils;

import com.cyrilia.gamemp3.App;

import common.util.MusicUtils;

public class InstallReferrerCallback implements g.c.a.a.c {
    public final g.c.a.a.a_2 referrerClient;

    @Override
    public void a(int responseCode) {
        try {
            switch (responseCode) {
                case 0:

                    g.c.a.a.d_2 response = referrerClient.a();
                    String referrerUrl = response.a.getString("install_referrer");
                    long referrerClickTime = response.a.getLong("referrer_click_timestamp_seconds");
                    long appInstallTime = response.a.getLong("install_begin_timestamp_seconds");

                        if (TextUtils.isEmpty(referrerUrl) || (appInstallTime == 0L && referrerClickTime == 0L)) {
                            MusicUtils.onEmptyReferrer();

                            return;
                        }

                        try {
                            AppUtils.handleInstallReferrer(App.appContext, referrerUrl);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    break;
            }
            ((g.c.a.a.b) referrerClient).a = 3;
            if (((g.c.a.a.b) referrerClient).d != null) {
                MusicUtils.logVerbose("InstallReferrerClient", "Unbinding from service.");
                ((g.c.a.a.b) referrerClient).b.unbindService(((g.c.a.a.b) referrerClient).d);
                ((g.c.a.a.b) referrerClient).d = null;
            }
            ((g.c.a.a.b) referrerClient).c = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public InstallReferrerCallback(g.c.a.a.a_2 referrerClient) {
        this.referrerClient = referrerClient;
    }
}
