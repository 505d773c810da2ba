package ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provide support for any flags you want
 */
public interface SwipeFlagProvider {

    /**
     * The result is passed straight to makeMovementFlags as the swipe direction bits.
     */
    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * The result is passed straight to makeMovementFlags as the drag direction bits.
     */
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
