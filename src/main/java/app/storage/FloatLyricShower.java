package app.storage;

import android.app.Activity;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import xyz.doikki.videoplayer.player.VideoView;
import com.cyrilia.gamemp3.ui.view.FloatVideoController;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;

import app.StringDecoder;
import ext.floating.window.FloatWindow;
import kotlin.jvm.internal.Intrinsics;

public class FloatLyricShower {

    public static final String TAG = "i";

    public static void showFloatLyric(Activity activity, SongInfo song, ArrayList<SongInfo> lst, long pos) {
        FloatWindow.Builder builder = FloatWindow.with(activity);
        ShowPattern showPattern = ShowPattern.ALL_TIME;
        Intrinsics.checkNotNullParameter(showPattern, "showPattern");
        builder.b.setShowPattern(showPattern);
        SidePattern sidePattern = SidePattern.RESULT_SIDE;
        Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
        builder.b.setSidePattern(sidePattern);
        builder.b.setGravity(17);
        FloatConfig config = builder.b;
        Integer number = 0;
        config.setOffsetPair(new kotlin.Pair<>(number, number));
        builder.b.setLayoutId(R.layout.c_);
        builder.b.setInvokeView(null);
        OnFloatCallbacks callbacks = new OnFloatCallbacks() {

            private VideoView playerView;

            @Override
            public void createdResult(boolean isCreated, String str, View view) {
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
            public void dismiss() {
                StringDecoder.decode("");
                if (playerView != null) {
                    playerView.clearOnStateChangeListeners();
                    playerView.release();
                    playerView = null;
                }
            }

        };
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        builder.b.setCallbacks(callbacks);
        builder.show();
    }
}
