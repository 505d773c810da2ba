package com.cyrilia.gamemp3.data.db;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.cyrilia.gamemp3.data.db.base.BaseContentProvider;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseJobTest {

    // every contract URI is blank; the provider builds its URI patterns from those URIs, whose
    // authority is null, and cannot start
    @Test
    public void providerCannotStartOnItsBlankContracts() {
        try {
            // The authority given here is the one the provider is registered under.
            Robolectric.setupContentProvider(MMP3DBProvider.class, "com.downloader18.newmusic.musicdownloader.music.db");
            fail();
        } catch (NullPointerException expected) {
            // The NullPointerException must come from BaseContentProvider.onCreate; one thrown
            // anywhere else fails the test.
            boolean inOnCreate = false;
            for (StackTraceElement frame : expected.getStackTrace()) {
                inOnCreate |= frame.getClassName().equals(BaseContentProvider.class.getName())
                        && frame.getMethodName().equals("onCreate");
            }
            assertTrue(inOnCreate);
        }
    }
}
