package com.bratevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RatePromptJobTest {

    /**
     * The plain launch starts from the application context, so the intent needs
     * FLAG_ACTIVITY_NEW_TASK; the activity is then built from that same intent.
     */
    private static GRateActivity open(Application app) {
        GRateActivity.launchRateActivityPlain(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GRateActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(GRateActivity.class, intent).setup().get();
    }

    /**
     * Stars are found by content description, such as "3 stars"; with no match, get(0) throws.
     */
    private static void clickStar(GRateActivity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    @Test
    public void oneToFourStarsFinishAndFiveStarsStopAtTheBlankStoreIntent() {
        Application app = RuntimeEnvironment.getApplication();
        GRateActivity low = open(app);
        assertEquals(app.getString(R.string.n5, app.getString(R.string.app_name)),
                ((TextView) low.findViewById(R.id.a1m)).getText().toString());
        clickStar(low, "3 stars");
        assertTrue(low.isFinishing());
        // Fewer than five stars just finish: nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        GRateActivity high = open(app);
        clickStar(high, "5 stars");
        assertTrue(high.isFinishing());
        // the store intent's action and address are blank (GRateActivity:132-139): nothing opens
        assertNull(shadowOf(app).getNextStartedActivity());
        // Both the application and the activity shadow are checked, since either could have
        // started the store screen.
        assertNull(shadowOf(high).getNextStartedActivity());
    }

    @Test
    public void countedPromptShowsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Each test runs on a fresh application, so the counted prompt starts from zero: it shows
        // the first time only and returns false after that.
        assertTrue(GRateActivity.launchRateActivity(app));
        assertEquals(GRateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GRateActivity.launchRateActivity(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fiveStarsOnAFreshInstallEndTheCountedPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        // Built without a launch, as on a fresh install, five stars are enough to keep the counted
        // prompt from starting.
        GRateActivity rated = Robolectric.buildActivity(GRateActivity.class).setup().get();
        clickStar(rated, "5 stars");
        GRateActivity.launchRateActivity(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
