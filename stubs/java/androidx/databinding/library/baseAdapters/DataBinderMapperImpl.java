// Stand-in for the data binding library's baseAdapters DataBinderMapperImpl (androidx.databinding), written from this app's callers.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

// binds no layout of its own
public class DataBinderMapperImpl extends e.l.b {
    @Override
    public List<e.l.b> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(e.l.c bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e.l.c bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
