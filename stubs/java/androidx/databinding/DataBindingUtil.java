// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding), written from this app's callers.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrilia.gamemp3.DataBinderMapperImpl;

public class DataBindingUtil {
    // the app's mapper
    public static DataBinderMapper a = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) bind(null, content.getChildAt(0), layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = a.getDataBinder(bindingComponent, root, layoutId);
        if (binding != null) {
            return binding;
        }
        // Searches one level of dependencies; the library's merged mapper also adds their
        // dependencies in turn.
        for (DataBinderMapper mapper : a.collectDependencies()) {
            binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
