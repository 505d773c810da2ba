/*
 * Abstract data-binding base for layout R.layout.fn, exposing its RecyclerView as one final field
 * that subclasses such as ConstraintRecyclerBinding fill from their mapped bindings. Its static
 * bind and inflate methods delegate to ViewDataBinding, which builds the concrete binding
 * registered for the layout and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerViewBinding bind(View view) {
    // The default component is read but not passed on
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    // A null component means the created binding is given no DataBindingComponent.
    return (RecyclerViewBinding) ViewDataBinding.bind(null, view, R.layout.fn);
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fn, null, false, null);
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent only
   * supplies layout params.
   */
  public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fn, parent, attachToParent, null);
  }
}
