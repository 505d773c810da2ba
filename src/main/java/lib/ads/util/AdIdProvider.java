package lib.ads.util;

import android.content.Context;

import java.util.Random;

public class AdIdProvider {
    // The promo icon drawables; they are not named in the app, so the entries are 0 (no image).
    public static final int[] iconIds = new int[4];
    public static final Random random = new Random();

    public static float dpToPx(Context context, float dp) {
        // Unrounded: 48 dp at density 2.0 gives 96.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getIconRes() {
        return iconIds[random.nextInt(iconIds.length)];
    }
}
