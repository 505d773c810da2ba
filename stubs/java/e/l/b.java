// Stand-in for the data binding runtime's DataBinderMapper (kept under its obfuscated name e.l.b), written from this app's callers.
package e.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    // the mappers this one depends on
    public abstract List<b> a();

    // getDataBinder(component, view, layoutId)
    public abstract ViewDataBinding b(c bindingComponent, View view, int layoutId);

    // getDataBinder(component, views, layoutId)
    public abstract ViewDataBinding c(c bindingComponent, View[] views, int layoutId);
}
