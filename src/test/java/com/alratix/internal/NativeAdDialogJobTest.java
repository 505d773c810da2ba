package com.alratix.internal;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdDialogJobTest {

    @Test
    public void finishesAtOnceWhileTheNativePlacementIdIsBlank() {
        // setup runs onCreate, where with no placement id the activity finishes before any native
        // ad is made.
        VungleDialogActivity activity = Robolectric.buildActivity(VungleDialogActivity.class).setup().get();
        assertNull(activity.nativeAd);
        assertTrue(activity.isFinishing());
    }
}
