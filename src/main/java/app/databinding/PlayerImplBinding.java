/*
 * Concrete player binding. A static map gives each child id a slot from 1 to 17 in the array that
 * mapBindings fills from the view tree, and slot 0 holds the root CoordinatorLayout. The
 * constructor casts the slots into PlayerBinding's parameter order and tags the view with this
 * binding. It then sets one dirty bit so requestRebind schedules a pass. executeBindings just
 * clears the flags and writes no values to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.ui.view.CusLoadingProgressBar;
import com.cyrilia.gamemp3.ui.view.MusicPlayPauseView;
import com.cyrilia.gamemp3.ui.view.RoundSquareImageView;
import com.torritra.view.MarqueeTextView;

public class PlayerImplBinding extends PlayerBinding {

  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts at -1, all bits set, from the initializer and is replaced by 1 in the constructor
   * before requestRebind.
   */
  public long dirtyFlags = -1L;
  public final CoordinatorLayout rootLayout;

  static {
    viewIdMap.put(R.id.ni, 1);
    viewIdMap.put(R.id.m7, 2);
    viewIdMap.put(R.id.y9, 3);
    viewIdMap.put(R.id.y3, 4);
    viewIdMap.put(R.id.d2, 5);
    viewIdMap.put(R.id.a18, 6);
    viewIdMap.put(R.id.iw, 7);
    viewIdMap.put(R.id.id, 8);
    viewIdMap.put(R.id.up, 9);
    viewIdMap.put(R.id.ej, 10);
    viewIdMap.put(R.id.jb, 11);
    viewIdMap.put(R.id.ma, 12);
    viewIdMap.put(R.id.ui, 13);
    viewIdMap.put(R.id.m9, 14);
    viewIdMap.put(R.id.m6, 15);
    viewIdMap.put(R.id.sk, 16);
    viewIdMap.put(R.id.u_, 17);
  }

  public PlayerImplBinding(DataBindingComponent component, View view) {
    // 18 is the array size: index 0 for the root plus indices 1 to 17 from viewIdMap.
    this(component, view, ViewDataBinding.mapBindings(component, view, 18, viewIdMap));
  }

  private PlayerImplBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 5, id d2, becomes nextButton and slot 6, id a18, becomes coverImage. If viewIdMap
    // changes without these indices, views go to the wrong parameters or a cast fails.
    super(component, view, 0, ((ImageView) bindings[5]), ((SeekBar) bindings[10]), ((ImageView) bindings[8]), ((TextView) bindings[11]), ((ImageView) bindings[7]), ((CusLoadingProgressBar) bindings[15]), ((ImageView) bindings[2]), ((MusicPlayPauseView) bindings[14]), ((ImageView) bindings[12]), ((RoundSquareImageView) bindings[1]), ((ImageView) bindings[16]), ((ImageView) bindings[17]), ((ImageView) bindings[13]), ((TextView) bindings[9]), ((TextView) bindings[4]), ((MarqueeTextView) bindings[3]), ((ImageView) bindings[6]));
    rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the plain tag on the root; the binding is then stored under the separate dataBinding
    // tag key on view.
    rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // One pending bit forces the initial execution triggered by requestRebind().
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
