// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat.data), written from this app's callers.
package com.lzf.easyfloat.data;

import android.view.Gravity;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import kotlin.Pair;

public class FloatConfig {
    private Integer layoutId;
    private ShowPattern showPattern;
    private SidePattern sidePattern;
    private int gravity = Gravity.START | Gravity.TOP;
    private Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    private Object invokeView;
    private OnFloatCallbacks callbacks;

    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public void setShowPattern(ShowPattern showPattern) {
        this.showPattern = showPattern;
    }

    public void setSidePattern(SidePattern sidePattern) {
        this.sidePattern = sidePattern;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Pair<Integer, Integer> getOffsetPair() {
        return offsetPair;
    }

    public void setOffsetPair(Pair<Integer, Integer> offsetPair) {
        this.offsetPair = offsetPair;
    }

    public void setInvokeView(Object invokeView) {
        this.invokeView = invokeView;
    }

    public OnFloatCallbacks getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(OnFloatCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
