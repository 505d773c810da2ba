/*
 * Abstract data-binding base for a layout whose one exposed view is a FrameLayout. Its static bind
 * and inflate methods hand the work to ViewDataBinding, which builds the concrete binding
 * registered for R.layout.hd and returns it cast to this type. Subclasses pass the component, root
 * view and local-field count up through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static FrameBinding bind(View view) {
    // The default component is read but not passed on
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    // A null component means the created binding is given no DataBindingComponent.
    return (FrameBinding) ViewDataBinding.bind(null, view, R.layout.hd);
  }

  public static FrameBinding inflate(LayoutInflater inflater) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (FrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hd, null, false, null);
  }

  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapper defaultComponent = androidx.databinding.DataBindingUtil.a;
    return (FrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hd, parent, attachToParent, null);
  }
}
