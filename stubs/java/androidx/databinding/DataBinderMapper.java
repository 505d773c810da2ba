// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding), written from this app's callers.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    // the mappers this one depends on
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
