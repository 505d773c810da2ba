package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.downloader18.newmusic.musicdownloader.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.music.browse.PlaylistView;
import m.c.a.FragmentHost;

@RunWith(RobolectricTestRunner.class)
public class PromoSheetJobTest {

    @Test
    public void downloadsTabOpensTheSheetAndItsButtonOpensTheMusicApp() {
        String pkg = "com.musicmp3.musictube.musicplayer.music";
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        PlaylistView tab = new PlaylistView();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.binding.emptyIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.tb).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }
}
