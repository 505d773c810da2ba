// Stand-in for EasyFloat's FloatConfig (com.lzf.easyfloat.data), written from this app's callers.
package com.lzf.easyfloat.data;

import android.view.Gravity;

import kotlin.Pair;

public class FloatConfig {
    private Integer layoutId;
    private g.x.a.c.a_2 showPattern;
    private g.x.a.c.b sidePattern;
    private int gravity = Gravity.START | Gravity.TOP;
    private Pair<Integer, Integer> offsetPair = new Pair<>(0, 0);
    private Object invokeView;
    private g.x.a.d.e_2 callbacks;

    public Integer getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Integer layoutId) {
        this.layoutId = layoutId;
    }

    public void setShowPattern(g.x.a.c.a_2 showPattern) {
        this.showPattern = showPattern;
    }

    public void setSidePattern(g.x.a.c.b sidePattern) {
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

    public g.x.a.d.e_2 getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(g.x.a.d.e_2 callbacks) {
        this.callbacks = callbacks;
    }
}
