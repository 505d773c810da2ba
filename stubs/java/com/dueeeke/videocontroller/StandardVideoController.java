// Stand-in for a customised DKVideoPlayer StandardVideoController (com.dueeeke), written from this app's callers.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public interface a_2 {
    }

    public PrepareView d;
    public TitleView e;
    public VodControlView f;
    public ErrorView g;
    public a_2 playCallBack;

    public StandardVideoController(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        e.setTitle(title);
    }

    public ImageView getImageThumb() {
        return d.findViewById(R.id.thumb);
    }

    public void setTryClickListener(View.OnClickListener listener) {
        g.findViewById(R.id.status_btn).setOnClickListener(listener);
    }

    public void setPlayCallBack(a_2 callBack) {
        playCallBack = callBack;
    }
}
