package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.utils.GAdReceiver;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerCallbackTest {

    /**
     * The fake client is always ready, connects without doing anything, records endConnection, and
     * answers from a bundle the test fills.
     */
    static class Client extends InstallReferrerClient {
        final Bundle details = new Bundle();
        boolean ended;

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
        }

        @Override
        public void endConnection() {
            ended = true;
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            // The bundle keys set in the test are the ones ReferrerDetails reads.
            return new ReferrerDetails(details);
        }
    }

    /**
     * Joins every InstallReferrer log message, each followed by ';', so both the number and the
     * order of messages can be checked.
     */
    private static String referrerLog() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InstallReferrer")) {
            text.append(item.msg).append(';');
        }
        return text.toString();
    }

    @Test
    public void referrerIsHandedOnAndTheConnectionEnded() {
        Client client = new Client();
        client.details.putString("install_referrer", "utm_source=store");
        client.details.putLong("install_begin_timestamp_seconds", 100L);
        new InstallReferrerCallback(client).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        // The referrer string is logged exactly once, and the connection is ended afterwards.
        assertEquals("utm_source=store;", referrerLog());
        assertTrue(client.ended);

        Client unavailable = new Client();
        new InstallReferrerCallback(unavailable).onInstallReferrerSetupFinished(
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE);
        // A failed setup still ends the connection but logs nothing new.
        assertTrue(unavailable.ended);
        assertEquals("utm_source=store;", referrerLog());
    }

    @Test
    public void receiverStopsAtItsBlankExtraKey() {
        new GAdReceiver().onReceive(App.appContext, new Intent().putExtra("referrer", "utm_source=store"));
        // Nothing at all is logged for the referrer extra.
        assertEquals("", referrerLog());
    }
}
