/*
 * Performs the action for one drawer item after HomeFragment posts it to the main handler. run
 * switches on the item id to start the equalizer, a sleep timer or speed dialog, the rate screen,
 * a share chooser, settings navigation, feedback email, the theme screen, or finishing the host.
 * Each action goes through owner.host as it is at run time, not at posting time. Ids without a
 * case do nothing.
 */
package app.music.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.GThemeActivity;
import com.cyrilia.gamemp3.ui.activitys.EqualizerActivity;
import com.bratevio.GRateActivity;

import app.storage.AppUtils;
import app.ui.dialog.SleepTimerDialog;
import app.ui.dialog.SpeedDialog;

public class MenuItemAction implements Runnable {
        public final HomeFragment owner;
        public final MenuItem item;

        public MenuItemAction(HomeFragment owner, MenuItem item) {
            this.owner = owner;
            this.item = item;
        }

        @Override
        public void run() {
            // R.id.c_ and R.id.ci repeat the toolbar handling in HomeFragment. Keep both copies in
            // step.
            switch (item.getItemId()) {
                case R.id.bx:
                    try {
                        EqualizerActivity.start(owner.host);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ck:
                    try {
                        SleepTimerDialog.show(owner.host);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.cl:
                    try {
                        SpeedDialog.showSpeedDialog(owner.host);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.c_:
                    // The rate screen is launched with the application context, not the host
                    // activity.
                    GRateActivity.launchRateActivityPlain(App.appContext);
                    break;
                case R.id.ci:
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.SUBJECT", owner.host.getString(R.string.a_));
                        intent.putExtra("android.intent.extra.TEXT",
                                String.format(owner.host.getString(R.string.f6),
                                owner.host.getString(R.string.app_name), owner.host.getPackageName()));
                        intent.setType("text/plain");
                        Activity activity = owner.host;
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.a_)));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ch: {
                    // Settings opens through the host session's router, cast to
                    // ExtraTransactionImpl. This branch and those below have no try/catch, so a
                    // failed cast or start throws out of run.
                    me.yokeyword.fragmentation.ExtraTransaction transaction = owner.host.getSession().getRouter();
                    SettingsFragment fragment = new SettingsFragment();
                    ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) transaction).navigate(fragment, 0);
                    break;
                }
                case R.id.by:
                    AppUtils.openFeedbackEmail();
                    break;
                case R.id.sc:
                    // Finishes the host activity, which also ends this fragment.
                    owner.host.finish();
                    break;
                case R.id.co: {
                    // Uses the same enter animation as the search screen in HomeFragment.
                    Activity activity = owner.host;
                    activity.startActivity(new Intent(activity, GThemeActivity.class));
                    activity.overridePendingTransition(R.anim.aq, 0);
                    break;
                }
                default:
                    break;
            }
        }
    }
