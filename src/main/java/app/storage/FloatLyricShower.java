package app.storage;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.cyrilia.gamemp3.ui.view.FloatVideoController;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.activityfloat.FloatingView;
import com.lzx.starrysky.SongInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.music.core.StringDecoder;
import k.n.c.f_2;

public class FloatLyricShower {

    public static final String TAG = "i";

    public static void showFloatLyric(Activity activity, SongInfo song, ArrayList<SongInfo> lst, long pos) {
        g.x.a.a_2.a();
        f_2.d(activity, "activity");
        new WeakReference<>(activity);

        g.x.a.a_2.a_3 builder = new g.x.a.a_2.a_3(activity);
        g.x.a.c.a_2 showPattern = g.x.a.c.a_2.ALL_TIME;
        f_2.d(showPattern, "showPattern");
        builder.b.setShowPattern(showPattern);
        g.x.a.c.b sidePattern = g.x.a.c.b.RESULT_SIDE;
        f_2.d(sidePattern, "sidePattern");
        builder.b.setSidePattern(sidePattern);
        builder.b.setGravity(17);
        FloatConfig config = builder.b;
        Integer number = 0;
        config.setOffsetPair(new k.d_2<>(number, number));
        builder.b.setLayoutId(R.layout.c_);
        builder.b.setInvokeView(null);
        g.x.a.d.e_2 callbacks = new g.x.a.d.e_2() {

            private VideoView playerView;

            @Override
            public void a(boolean isCreated, String str, View view) {
                String tag = TAG;
                StringDecoder.decode("");
                if (isCreated && view != null) {
                    try {
                        playerView = view.findViewById(R.id.l2);
                        playerView.setVideoController(new FloatVideoController(activity, playerView, song, lst, pos));
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                    }
                }
            }

            @Override
            public void b() {
                String tag = TAG;
                StringDecoder.decode("");
                if (playerView != null) {
                    playerView.clearOnStateChangeListeners();
                    playerView.release();
                    playerView = null;
                }
            }

        };
        f_2.d(callbacks, "callbacks");
        builder.b.setCallbacks(callbacks);
        if (builder.b.getLayoutId() == null) {
            builder.b("No layout exception. You need to set up the layout file.");
        } else {
            // whether the show pattern needs the float manager to be initialized first
            int result = 0;
            switch (builder.b.getShowPattern().ordinal()) {
                case 0:
                    break;
                case 1:
                case 2:
                    result = 1;
                    break;
                case 3:
                    if (!builder.b.getFilterSet().isEmpty())
                        result = 1;
                    break;
                default:
                    throw new k.c();
            }
            if (result != 0) {
                builder.b("Uninitialized exception. You need to initialize in the application.");
            } else if (builder.b.getShowPattern() == g.x.a.c.a_2.CURRENT_ACTIVITY) {
                if (builder.a instanceof Activity) {
                    Activity parentActivity = (Activity) builder.a;
                    f_2.d(parentActivity, "activity");
                    View decorView = parentActivity.getWindow().getDecorView();
                    View findViewById = decorView.findViewById(android.R.id.content);
                    f_2.c(findViewById, "activity.window.decorView.findViewById(android.R.id.content)");
                    FrameLayout frameLayout = (FrameLayout) findViewById;
                    FloatConfig floatConfig = builder.b;
                    f_2.d(floatConfig, "config");
                    FloatingView mFloatingView = new FloatingView(parentActivity, null, 2);
                    String floatTag = floatConfig.getFloatTag();
                    if (floatTag == null) {
                        floatTag = parentActivity.getComponentName().getClassName();
                        f_2.c(floatTag, "activity.componentName.className");
                    }
                    mFloatingView.setTag(floatTag);
                    FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                            floatConfig.getWidthMatch() ? -1 : -2,
                            floatConfig.getHeightMatch() ? -1 : -2);
                    if (f_2.a(floatConfig.getLocationPair(), new k.d_2<>(number, number)))
                        lps.gravity = floatConfig.getGravity();
                    mFloatingView.setLayoutParams(lps);
                    mFloatingView.setFloatConfig(floatConfig);
                    frameLayout.addView(mFloatingView);
                    floatConfig.setLayoutView(mFloatingView);
                    g.x.a.d.e_2 configCallbacks = floatConfig.getCallbacks();
                    if (configCallbacks != null) {
                        configCallbacks.a(true, null, mFloatingView);
                    }
                    if (floatConfig.getFloatCallbacks() != null) {
                        throw new NullPointerException();
                    }
                } else {
                    builder.b("Context exception. Activity float need to pass in a activity context.");
                }
            } else if (g.x.a.e.c.a(builder.a)) {
                builder.c();
            } else if (builder.a instanceof Activity) {
                g.x.a.e.c.c((Activity) builder.a, builder);
            } else {
                builder.b("Context exception. Request Permission need to pass in a activity context.");
            }
        }
    }
}
