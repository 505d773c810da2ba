package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader18.newmusic.musicdownloader.music.R;

/**
 * Generated binding with no variables: dirtyFlags only tracks whether the first pass has run.
 */
public class ConstraintRecyclerBinding extends RecyclerViewBinding {

  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static {
    // Index 0 is reserved for the root, so the recycler takes slot 1 of a two-slot array.
    viewIdMap.put(R.id.v7, 1);
  }

  public ConstraintRecyclerBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, viewIdMap));
  }

  private ConstraintRecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (RecyclerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Setting the flag under the lock before requestRebind() marks the binding as needing one pass.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing all flags means later hasPendingBindings() calls report nothing pending until rebound.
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
