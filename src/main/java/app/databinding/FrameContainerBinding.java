package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the frame layout; its root is the only view, so no id map is needed.
 */
public class FrameContainerBinding extends FrameBinding {

  public long dirtyFlags = -1L;

  public FrameContainerBinding(DataBindingComponent component, View view) {
    // With a null map and one slot, only the root is collected, at index 0.
    super(component, view, 0, (FrameLayout) ViewDataBinding.i(component, view, 1, null)[0]);
    frameLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding pending so k() schedules the first pass.
      dirtyFlags = 1L;
    }
    k();
  }

  @Override
  public void c() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean e() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
