package app.rewardad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardStateTest {

    @Test
    public void aWatchedAdBanksTwoMinutesAndAClickedOneFive() {
        // Clearing the singleton makes getInstance build a fresh state that reads the stored prefs
        // again.
        RewardState.instance = null;
        RewardState state = RewardState.getInstance();
        ListenerForwarder forwarder = new ListenerForwarder(state, null);
        // A reward adds 120000 ms (two minutes) and a click adds 300000 more, giving 420000; a
        // failure or a start adds nothing.
        forwarder.onRewarded();
        assertEquals(120000L, state.getWatchedTime());
        forwarder.onClicked();
        assertEquals(420000L, state.getWatchedTime());
        forwarder.onFailed();
        forwarder.onStarted();
        assertEquals(420000L, state.getWatchedTime());
    }

    @Test
    public void theAdFreePeriodRunsOutAndIsClearedOnExpiryAndOnRestart() {
        RewardState.instance = null;
        // Seeds a two-minute period that began 90 s ago, so about 30 s should be left once the
        // state is reloaded.
        RewardState.getInstance().prefs.edit().putLong("KEY_WATCH_AD_TIME", 120000L)
                .putLong("KEY_WATCH_AD_TIME_INIT", System.currentTimeMillis() - 90000L).apply();

        RewardState.instance = null;
        RewardState state = RewardState.getInstance();
        assertTrue(state.hasValidAdAccess());
        long remaining = state.getRemainingTime();
        // The upper bound of 30000 is 120000 - 90000; the lower bound leaves room for the time the
        // test itself takes.
        assertTrue(remaining > 25000L && remaining <= 30000L);

        // two minutes after the start
        state.initTime = System.currentTimeMillis() - 121000L;
        assertEquals(0L, state.getRemainingTime());
        assertFalse(state.hasValidAdAccess());
        // Running out also zeroes the stored watch time.
        assertEquals(0L, state.prefs.getLong("KEY_WATCH_AD_TIME", -1L));

        // a stored period that ran out while the app was closed is cleared on the next start
        state.prefs.edit().putLong("KEY_WATCH_AD_TIME", 60000L)
                .putLong("KEY_WATCH_AD_TIME_INIT", System.currentTimeMillis() - 61000L).apply();
        RewardState.instance = null;
        RewardState restarted = RewardState.getInstance();
        assertEquals(0L, restarted.getRemainingTime());
        assertFalse(restarted.hasValidAdAccess());
        assertEquals(0L, restarted.prefs.getLong("KEY_WATCH_AD_TIME_INIT", -1L));
    }
}
