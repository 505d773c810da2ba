/*
 * ItemTouchHelper callback that decides drag and swipe directions for a RecyclerView and draws the
 * moving item. Movement flags come from flagProvider when it is set; otherwise they depend on the
 * layout manager's type and orientation. onMove always refuses reordering, and onSwiped does
 * nothing. While an item is active, onChildDraw lifts it above its siblings, and during a swipe it
 * also fades the item. clearView undoes those changes, then reports to clearListener.
 */
package ui.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ListDialog;

/**
 * A Callback implementation that will allow swipe.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {

    public boolean dragEnabled;

    public boolean swipeEnabled;

    // provides the drag and swipe flags in place of the defaults
    public SwipeFlagProvider flagProvider;

    public SwipeMarker stateListener;

    // notified when an item view has been cleared
    public SwipeStateListener clearListener;

    /**
     * decide the supported move directions
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A provider overrides the layout-based rules entirely; its two values go straight to
        // makeMovementFlags.
        if (flagProvider != null)
            return makeMovementFlags(
                flagProvider.getDragFlags(recyclerView, viewHolder),
                flagProvider.getSwipeFlags(recyclerView, viewHolder)
            );
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is tested first because it extends LinearLayoutManager; in the other
        // order, grids would get the linear flags.
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager)layoutManager).getOrientation();
            // Bits follow ItemTouchHelper: UP 1, DOWN 2, LEFT 4, RIGHT 8, so 0b1111 is all four,
            // 0b0011 the vertical pair and 0b1100 the horizontal pair.
            int dragFlags, swipeFlags;
            // drag in every direction
            dragFlags = 0b1111;
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // swipe up or down
                swipeFlags = 0b0011;
            } else {
                // swipe left or right
                swipeFlags = 0b1100;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager)layoutManager).getOrientation();
            int dragFlags, swipeFlags;
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // drag left or right, swipe up or down
                dragFlags = 0b1100;
                swipeFlags = 0b0011;
            } else {
                // drag up or down, swipe left or right
                dragFlags = 0b0011;
                swipeFlags = 0b1100;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            // Any other layout manager gets neither drag nor swipe.
            return makeMovementFlags(0, 0);
        }
    }

    /**
     * item can't move
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper no move took place, so nothing is reordered even
        // when drag flags allow dragging.
        return false;
    }

    /**
     * Completing a swipe changes nothing here; this callback does not notify the adapter.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Reverses what onChildDraw did: restores the saved elevation and drops the translation
        // and the swipe fade.
        final View itemView = viewHolder.itemView;
        // onChildDraw stores the original elevation under this tag on the first active frame.
        final Object prevElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (prevElevation instanceof Float) {
            itemView.setElevation((Float) prevElevation);
        }
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        itemView.setAlpha(1f);
        // Clearing the tag lets the next gesture save a fresh elevation.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        // The listener runs after the view is reset; it is called as a ListDialog.SwipeHandler
        // with a fixed second argument of 0.
        if (clearListener != null) {
            ((ListDialog.SwipeHandler) clearListener).onItemCleared(viewHolder, 0);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Alpha is 1 minus the swipe distance as a share of the item size on that axis; in a
        // vertical list 60 px of dX on a 240 px wide item gives 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1f;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Grids also match here since GridLayoutManager extends LinearLayoutManager; any other
            // manager leaves alpha at 1.
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    final float ratio = Math.abs(dY) / viewHolder.itemView.getHeight();
                    alpha = 1f - ratio;
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    final float ratio = Math.abs(dX) / viewHolder.itemView.getWidth();
                    alpha = 1f - ratio;
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        final View itemView = viewHolder.itemView;
        if (isCurrentlyActive) {
            Object originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            // Elevation is saved only while the tag is null, so later frames keep the raised value
            // instead of raising it again.
            if (originalElevation == null) {
                // raise the item above all other children while it is moved
                originalElevation = itemView.getElevation();
                float maxElevation = 0f;
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = recyclerView.getChildAt(i);
                    if (child == itemView) {
                        continue;
                    }
                    final float elevation = child.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
                // Example: siblings at elevation 2 and 4 put the item at 5.
                itemView.setElevation(maxElevation + 1);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        // Translation is applied on every frame, active or not, so the item also follows
        // ItemTouchHelper's recover animation.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

}
