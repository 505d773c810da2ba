package com.gupdate.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import update.core.UpdateChecker;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptJobTest {

    // The next screen started from the app context for the update offer, or null.
    private static Intent nextOffer(Application app) {
        Intent intent;
        // Drains the started-activity queue: other screens are consumed and skipped, so a later
        // call sees only activities started after this one.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (GGODialogActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void leavingSearchOffersThePendingUpdateOnce() {
        Application app = RuntimeEnvironment.getApplication();
        UpdateChecker.prefs = null;
        UpdateChecker.UpdateInfo update = new UpdateChecker.UpdateInfo();
        update.packageName = "com.example.newer";
        UpdateChecker.pendingUpdate = update;

        // Running the search screen through to destroy is what leaves it and triggers the offer.
        Robolectric.buildActivity(SearchActivity.class).setup().pause().stop().destroy();
        Intent offer = nextOffer(app);
        // The offer is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((offer.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Making the offer clears the pending update.
        assertNull(UpdateChecker.pendingUpdate);

        GGODialogActivity dialog = Robolectric.buildActivity(GGODialogActivity.class, offer).setup().get();
        assertEquals("com.example.newer", ((TextView) dialog.findViewById(R.id.a1m)).getText().toString());
        dialog.findViewById(R.id.v3).performClick();
        assertTrue(dialog.isFinishing());
        // the package is not installed and the app holds no store address for it: nothing opens
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same update set again is not offered a second time.
        UpdateChecker.pendingUpdate = update;
        Robolectric.buildActivity(SearchActivity.class).setup().pause().stop().destroy();
        assertNull(nextOffer(app));
    }
}
