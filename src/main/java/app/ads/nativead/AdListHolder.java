package app.ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.AdManager;
import lib.ads.data.AdInfo;
import lib.platform.common.app.api.base.utils.CommonUtils;
import promo.prefs.AdPrefs;

/**
 * The list-style ad: a row for a cross-promo entry, used where no native ad is ready. The entries
 * come only from remote data; nothing in the app fills ads.
 */
public class AdListHolder {
    public static final CopyOnWriteArrayList<AdInfo> ads = new CopyOnWriteArrayList<>();
    // The ad slot of the reward tab; its value is not in the app.
    public static int adSlot;

    // Loads native ads into app.ads.AdManager's pool.
    public static void preload() {
        AdManager.loadNativeAd();
    }

    // A row for the first entry that may be offered, or null when there is none.
    public static View createAdView(Activity activity) {
        // Iterates a snapshot of the copy-on-write list, so entries added meanwhile never break
        // the loop.
        for (AdInfo info : ads) {
            // Skips entries the ad manager refuses and apps already installed. The first remaining
            // entry wins.
            if (lib.ads.AdManager.getInstance().canShow(info) && !AdPrefs.isPackageInstalled(info.package_name)) {
                return rowFor(activity, info);
            }
        }
        return null;
    }

    /**
     * Same as createAdView(activity), so it may return null.
     */
    public static View create(Activity activity) {
        return createAdView(activity);
    }

    /**
     * Same as createAdView(activity), so it may return null.
     */
    public static View getAdView(Activity activity) {
        return createAdView(activity);
    }

    // A frame for the slot, holding the row when there is one.
    public static View createAdView(Activity activity, int slot) {
        // The frame is returned even with no row in it, so this overload never returns null.
        FrameLayout frame = new FrameLayout(activity);
        View row = createAdView(activity);
        if (row != null) {
            frame.addView(row);
        }
        return frame;
    }

    private static View rowFor(Activity activity, final AdInfo info) {
        LinearLayout row = new LinearLayout(activity);
        // The icon is a 48 dp square, converted to pixels for this screen.
        int size = CommonUtils.dipToPixels(activity, 48);
        ImageView icon = new ImageView(activity);
        Glide.with(activity).load(info.icon_url).into(icon);
        row.addView(icon, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(info.title);
        texts.addView(title);
        TextView description = new TextView(activity);
        description.setText(info.description);
        texts.addView(description);
        row.addView(texts);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the package and the time, reports the click, then opens the package, in
                // that order.
                CommonUtils.recordPackage(info.package_name, CommonUtils.currentTime());
                lib.ads.AdManager.getInstance().tracker.report(info);
                CommonUtils.openPackage(info.package_name);
            }
        });
        return row;
    }
}
