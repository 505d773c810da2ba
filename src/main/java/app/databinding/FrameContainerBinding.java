/*
 * Concrete binding for the frame layout that maps only its root view. Pending work is tracked in
 * one dirty-flag word: the constructor sets it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends FrameBinding {

  public long dirtyFlags = -1L;

  public FrameContainerBinding(DataBindingComponent component, View view) {
    // mapBindings is given one slot and no id map, so index 0 holds the root, which becomes
    // frameLayout.
    super(component, view, 0, (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null)[0]);
    frameLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Marks the binding pending so requestRebind() schedules the first pass.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
