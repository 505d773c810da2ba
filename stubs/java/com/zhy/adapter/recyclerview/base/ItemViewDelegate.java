// Stand-in for zhy base-rvadapter's ItemViewDelegate (com.zhy.adapter.recyclerview.base), written from this app's callers.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
