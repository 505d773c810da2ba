/*
 * Builds the home screen: a toolbar whose items open search, a share chooser or a rate screen; an
 * optional animated toolbar icon that opens a promotional dialog; a navigation drawer whose
 * selections run later as MenuItemAction; and a tabbed ViewPager whose selected page is saved.
 * EventBus delivery works only between bindUI and onDestroyView. Each DownloadCountEvent raises
 * unreadCount and the badge on the third tab. Selecting that tab clears the count and badge and
 * updates a content provider row. A ThemeChangedEvent reapplies the drawer background.
 */
package app.music.browse;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.viewpager.widget.ViewPager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.cyrilia.gamemp3.ui.activitys.SearchActivity;
import com.bratevio.GRateActivity;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.torritra.activity.GInsAdDialogActivity;
import com.torritra.activity.GMubsDialogActivity;

import adsdk.AdCache;
import lib.ads.AdManager;
import lib.ads.data.AdInfo;
import lib.ads.util.AdIdProvider;
import app.StringDecoder;
import app.ads.nativead.AdListHolder;
import app.chart.PlayerSettings;
import app.databinding.DrawerBinding;
import app.event.DownloadCountEvent;
import app.event.ThemeChangedEvent;
import app.music.provider.FavoriteContract;
import app.search.FlagSetterTask;
import app.search.HomePresenter;
import app.song.adapter.MainPagerAdapter;
import app.storage.SettingsStore;
import app.storage.AppUtils;
import app.storage.DialogCloseListener;
import app.storage.PermissionRequestClick;
import app.storage.PrefsManager;
import app.ui.base.DataBindingFragment;
import common.thread.ThreadUtils;
import promo.prefs.AdPrefs;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import com.afollestad.materialdialogs.MaterialDialog;

public class HomeFragment extends DataBindingFragment {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Stays null until the first badge is created, and is set back to null once that badge is
     * hidden, so the next count builds and binds a fresh badge.
     */
    public Badge badgeView;
    public MainPagerAdapter pagerAdapter;
    /**
     * Counts download events since the third tab was last selected. It is only reset to 0 in
     * onPageSelected.
     */
    public int unreadCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void bindUI(View rootView) {
        // Paired with the unregister in onDestroyView. A second register without that unregister
        // makes EventBus throw.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public Object createModel() {
        return new HomePresenter();
    }

    @Override
    public void initView() {
        HomePresenter presenter = (HomePresenter) getPresenter();
        Objects.requireNonNull(presenter);
        // The presenter check runs now, so a missing presenter fails here rather than inside the
        // task that runs 500 ms later.
        ThreadUtils.postDelayed(new FlagSetterTask(presenter), 500L);

        ((DrawerBinding) binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DrawerBinding) binding).drawerLayout.openDrawer(GravityCompat.START, true);
            }
        });

        // These menu items are visible only while PlayerSettings reports active. The same check
        // also decides below whether the toolbar icon at index 1 can appear at all.
        if(PlayerSettings.getInstance().isActive()) {
            ((DrawerBinding) binding).toolbar.getMenu().findItem(R.id.c_).setVisible(true);
            ((DrawerBinding) binding).toolbar.getMenu().findItem(R.id.ce).setVisible(true);
            ((DrawerBinding) binding).navigationView.getMenu().findItem(R.id.c_).setVisible(true);
        } else {
            ((DrawerBinding) binding).toolbar.getMenu().findItem(R.id.c_).setVisible(false);
            ((DrawerBinding) binding).toolbar.getMenu().findItem(R.id.ce).setVisible(false);
            ((DrawerBinding) binding).navigationView.getMenu().findItem(R.id.c_).setVisible(false);
        }

        ((DrawerBinding) binding).toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returns false for every id, handled or not, so the click is never reported as
                // consumed.
                switch (item.getItemId()) {
                    case R.id.ce: {
                        Activity activity = host;
                        try {
                            activity.startActivity(new Intent(activity, SearchActivity.class));
                            // Any failure, including a null host, is caught and only printed.
                            activity.overridePendingTransition(R.anim.aq, 0);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case R.id.ci:
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.putExtra("android.intent.extra.SUBJECT", host.getString(R.string.a_));
                            // The format string receives the app name first and the package name
                            // second, so its placeholders must follow that order.
                            intent.putExtra("android.intent.extra.TEXT",
                                    String.format(host.getString(R.string.f6),
                                    host.getString(R.string.app_name),
                                    host.getPackageName()));
                            intent.setType("text/plain");
                            Activity activity = host;
                            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.a_)));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.c_:
                        GRateActivity.launchRateActivityPlain(App.appContext);
                        break;
                }
                return false;
            }
        });

        if(PlayerSettings.getInstance().isActive()) {
            boolean showRandomDelayAd = false;
            // On the first run the current time is stored and no icon is shown. Later runs show
            // the icon once AppUtils.randomDelay ms have passed since that stored time, which is
            // never rewritten here. Example: stored 1000, now 61000, delay 60000 gives 60000 >=
            // 60000, so the icon shows. Math.abs also counts a clock set backwards.
            if (App.preferences != null && App.preferences.getLong(StringDecoder.decode("U1YnFw8eAQ=="), 0) == 0) {
                App.preferences.edit().putLong(StringDecoder.decode("U1YnFw8eAQ=="), System.currentTimeMillis()).apply();
            } else if (App.preferences != null) {
                long lastShowTime = App.preferences.getLong(StringDecoder.decode("U1YnFw8eAQ=="), 0);
                long currentTime = System.currentTimeMillis();

                if (Math.abs(currentTime - lastShowTime) >= AppUtils.randomDelay) {
                    showRandomDelayAd = true;
                }
            }
            if (showRandomDelayAd) {
                ImageView ivAdIcon = new ImageView(getContext());
                AdManager adManager = AdManager.getInstance();
                Context context = App.appContext;
                Objects.requireNonNull(adManager);
                int iconRes;
                try {
                    // AdManager.context is assigned before any preference work in this block.
                    AdManager.context = context;
                    // A stored -1 marks that the icon was clicked and freezes both the timestamp
                    // and the counter. Otherwise the timestamp moves to now. The counter rises
                    // only if the old value was non-zero and older than 7,200,000 ms. Example: old
                    // value 3 hours ago gives count+1, while 1 hour ago just moves the timestamp.
                    long lastOpenTime = AdPrefs.prefs.getLong(StringDecoder.decode("QVcMPA8QCwsnRlsVBg=="), 0L);
                    if (lastOpenTime != -1L) {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdPrefs.prefs.edit().putLong(StringDecoder.decode("QVcMPA8QCwsnRlsVBg=="), currentTimeMillis).apply();
                        // more than two hours since the stored time
                        if (lastOpenTime != 0L && System.currentTimeMillis() - lastOpenTime > 7200000L) {
                            int count = AdPrefs.prefs.getInt(StringDecoder.decode("W1EXDQUcEQsM"), 0) + 1;
                            AdPrefs.prefs.edit().putInt(StringDecoder.decode("W1EXDQUcEQsM"), count).apply();
                        }
                    }
                    // If anything in this block throws, the icon falls back to R.drawable.c3.
                    iconRes = AdIdProvider.getIconRes();
                } catch (Throwable e) {
                    e.getMessage();
                    iconRes = R.drawable.c3;
                }
                ivAdIcon.setImageResource(iconRes);
                ivAdIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Writing -1 makes the block in initView skip its timestamp and counter
                        // updates on every later run.
                        AdPrefs.prefs.edit().putLong(StringDecoder.decode("QVcMPA8QCwsnRlsVBg=="), -1L).apply();
                        AdManager adManager = AdManager.getInstance();
                        Activity activity = host;
                        Objects.requireNonNull(adManager);
                        if (activity != null && !activity.isFinishing()) {
                            CopyOnWriteArrayList<AdInfo> ads = AdListHolder.ads;
                            AdCache adCache = AdManager.getInstance().adCache;
                            // The cache list is replaced while holding the adCache monitor, so
                            // other code locking on it never sees it half filled.
                            synchronized (adCache) {
                                adCache.ads.clear();
                                adCache.ads.addAll(ads);
                            }
                            AdInfo adInfo = adManager.adCache.nextAd();
                            // The dialog is chosen in order: the next cached ad if canShow passes
                            // and its package is not installed, otherwise the backup dialog if
                            // backupAd is set, otherwise nothing opens.
                            if (adInfo != null && adManager.canShow(adInfo) && !AdPrefs.isPackageInstalled(adInfo.package_name)) {
                                try {
                                    // This static field is assigned before startActivity, so the
                                    // value is already in place when the dialog activity starts.
                                    GInsAdDialogActivity.adData = adInfo;
                                    activity.startActivity(new Intent(activity, GInsAdDialogActivity.class));
                                    activity.overridePendingTransition(R.anim.ad, 0);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            } else if (AdManager.getInstance().backupAd != null) {
                                try {
                                    activity.startActivity(new Intent(activity, GMubsDialogActivity.class));
                                    activity.overridePendingTransition(R.anim.ad, 0);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

                // Only an AnimationDrawable is started. A static icon is left as set.
                if (ivAdIcon.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAdIcon.getDrawable();
                    animationDrawable.start();
                }
                ((DrawerBinding) binding).toolbar.getMenu().getItem(1).setActionView(ivAdIcon);
            } else {
                ((DrawerBinding) binding).toolbar.getMenu().getItem(1).setVisible(false);
            }
        } else {
            ((DrawerBinding) binding).toolbar.getMenu().getItem(1).setVisible(false);
        }

        ((DrawerBinding) binding).drawerLayout.setClipToPadding(false);
        ((DrawerBinding) binding).navigationView.setItemIconTintList(null);
        
        // Failures here are printed and the drawer keeps its current background. onChangeTheme
        // repeats this call.
        try {
          	app.storage.BackgroundHelper.applyBackground(((DrawerBinding) binding).navigationView, -1, -1);
          } catch (Throwable e) {
          	e.printStackTrace();
          }
		  // The header's first view shows the installed version name. It is left empty if the
		  // package lookup throws.
		  TextView versionName = (TextView) ((DrawerBinding) binding).navigationView.getHeaderView(0).findViewById(R.id.a2y);
		String versionNameStr = "";
		try {
			versionNameStr = App.appContext.getPackageManager().getPackageInfo(App.appContext.getPackageName(),
					0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		versionName.setText(versionNameStr);

        // The cast assumes the first child of the NavigationView is its NavigationMenuView.
        if (((DrawerBinding) binding).navigationView != null && ((DrawerBinding) binding).navigationView.getChildAt(0) != null) {
            ((NavigationMenuView) ((DrawerBinding) binding).navigationView
                    .getChildAt(0)).setVerticalScrollBarEnabled(false);
        }
        ((DrawerBinding) binding).navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Returns true at once. The selected action runs in a later message through
                // MenuItemAction.
                ThreadUtils.getMainHandler().post(new MenuItemAction(HomeFragment.this, item));
                return true;
            }
        });

        // Restores the page index that onPageSelected saves under the same key. Default is 0.
        int currentItem = PrefsManager.getInstance(App.appContext).getInt(SettingsStore.counterKey, 0);
        // The offscreen limit equals the page count, so every page stays alive once created.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), 0);
        ((DrawerBinding) binding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        ((DrawerBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((DrawerBinding) binding).viewPager.setCurrentItem(currentItem);
        ((DrawerBinding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Every selection is saved, so the next initView reopens this page.
                PrefsManager.getInstance(App.appContext).put(SettingsStore.counterKey, position);

                // Only position 2 acts, and only when unreadCount is positive. Other pages leave
                // the count and badge untouched.
                if (unreadCount > 0 && pagerAdapter != null) {
                    switch (position) {
                        case 2:
                            unreadCount = 0;
                            // Passing -1 hides an existing badge and clears badgeView. Child 0 of
                            // the tabs is their strip, and its child 2 is the third tab's view.
                            updateBadge(-1, ((ViewGroup)((DrawerBinding) binding).tabs.getChildAt(0)).getChildAt(2));
                            ThreadUtils.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        ContentValues values = new ContentValues(1);
                                        values.put(StringDecoder.decode("XFcP"), 0);
                                        // Sets one column to 0 in the rows matched by the
                                        // selection and argument. Any failure is swallowed.
                                        App.appContext.getContentResolver().update(FavoriteContract.CONTENT_URI, values,
                                                StringDecoder.decode("XFcPXkZM"), new String[]{StringDecoder.decode("Aw==")});
                                    } catch (Throwable e) {
                                        e.getMessage();
                                    }
                                }
                            });
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ((DrawerBinding) binding).tabs.setupWithViewPager(((DrawerBinding) binding).viewPager);
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open drawer and consumes the press. Only a closed drawer defers to
        // the base class.
        if(((DrawerBinding) binding).drawerLayout.isDrawerOpen(GravityCompat.START)) {
            ((DrawerBinding) binding).drawerLayout.closeDrawer(GravityCompat.START, true);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment would not take part in options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(ThemeChangedEvent theThemeUpdated) {
        // Events reaching a detached fragment are ignored.
        if(!isAdded()) return;
        try {
          	app.storage.BackgroundHelper.applyBackground(((DrawerBinding) binding).navigationView, -1, -1);
          } catch (Throwable e) {
          	e.printStackTrace();
          }
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = host;

        // On API 23 and later, this dialog comes back on every resume until the permission is
        // granted. Positive starts PermissionRequestClick with request code 102, and negative
        // closes the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !common.util.MusicUtils.hasPermission(activity)) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
            dialogBuilder.j(R.string.mg);
            dialogBuilder.content(R.string.n7);
            dialogBuilder.k(-1);
            dialogBuilder.h(R.string.me);
            MaterialDialog.Builder builder = dialogBuilder.g(R.string.b0);
            builder.contentColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.c8));
            builder.H = androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bw);
            builder.A = true;
            builder.onPositive = new PermissionRequestClick(activity, 102);
            builder.onNegative = new DialogCloseListener();
            // The dialog is shown unless the activity both lacks window focus and is finishing.
            if (activity.hasWindowFocus() || !activity.isFinishing())
                builder.show();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so later events no longer reach this fragment.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDownlaodNum(DownloadCountEvent model) {
        // The count rises on every event, even when the badge is not updated. Example: three
        // events while active give a badge of 3.
        if(++unreadCount > 0 && binding != null && PlayerSettings.getInstance().isActive()) {
            updateBadge(unreadCount, ((ViewGroup)((DrawerBinding) binding).tabs.getChildAt(0)).getChildAt(2));
        }
    }

    /**
     * With a badge present, a positive number updates it and anything else hides and drops it.
     * With none, a new badge is bound to view with badgeNum, whatever its sign. A null view does
     * nothing. Exceptions are printed, not thrown.
     */
    public final void updateBadge(int badgeNum, View view) {
        try {
            if(badgeView != null) {
                if(badgeNum > 0) {
                    ((QBadgeView) badgeView).setBadgeNumber(badgeNum);
                } else {
                    ((QBadgeView) badgeView).hide(true);
                    badgeView = null;
                }
            } else {
                if(view == null) return;
                QBadgeView newBadgeView = new QBadgeView(getContext());
                newBadgeView.bindTarget(view);
                badgeView = newBadgeView;
                newBadgeView.setBadgeTextSize(12.0F, true);
                newBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                newBadgeView.setBadgeBackgroundColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bl));
                newBadgeView.setBadgeTextColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.is));
                newBadgeView.setBadgeNumber(badgeNum);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
