package app.rewardad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.lang.reflect.Field;

import me.yokeyword.fragmentation.SupportActivity;

@RunWith(RobolectricTestRunner.class)
public class RewardTabJobTest {

    // Stands where an ad network would: keeps the listener the tab hands it.
    static class HeldAd extends AdProvider {
        AdListener listener;

        @Override
        public void showAd(Activity activity, AdListener listener) {
            // Nothing is shown; the test fires the listener's callbacks by hand.
            this.listener = listener;
        }
    }

    // Lets the next click through the one-second click guard, as if the last click were long ago.
    private static void clickGuardOver() throws Exception {
        Field last = app.storage.AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void firedRewardBanksMinutesAndTheBankedTextStartsTheAdFreePeriod() throws Exception {
        // A fresh state, so banked time from other tests does not carry over.
        RewardState.instance = null;
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RewardAdFragment tab = new RewardAdFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Before any reward, neither the banked text nor the timer is visible.
        assertEquals(View.GONE, tab.remainingText.getVisibility());
        assertEquals(View.GONE, tab.timerView.getVisibility());
        HeldAd ad = new HeldAd();
        // The click on a3d goes to this provider, which keeps the listener instead of showing an
        // ad.
        RewardState.getInstance().provider = ad;

        clickGuardOver();
        tab.getView().findViewById(R.id.a3d).performClick();
        ad.listener.onLoading();
        assertEquals(View.VISIBLE, tab.loadingView.getVisibility());
        ad.listener.onRewarded();
        // Runs whatever the reward posted to the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.loadingView.getVisibility());
        assertEquals(View.VISIBLE, tab.remainingText.getVisibility());
        // Two minutes are banked, so ld is formatted with 2.
        assertEquals(host.getString(R.string.ld, 2L), tab.remainingText.getText().toString());
        // Banked time alone gives no access until the banked text is clicked.
        assertFalse(RewardState.getInstance().hasValidAdAccess());

        clickGuardOver();
        tab.remainingText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RewardState.getInstance().hasValidAdAccess());
        // Starting the period moves all banked time out, leaving 0.
        assertEquals(0L, RewardState.getInstance().getWatchedTime());
        assertEquals(View.VISIBLE, tab.timerView.getVisibility());
        assertTrue(tab.timerView.getText().toString().startsWith(host.getString(R.string.lc)));
    }
}
