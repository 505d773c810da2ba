// Stand-in for EasyFloat's OnFloatCallbacks (com.lzf.easyfloat.interfaces), written from this app's callers.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnFloatCallbacks {
    // The float was created (view shown) or not (msg says why).
    void createdResult(boolean isCreated, String msg, View view);

    // The float was dismissed.
    void dismiss();
}
