package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import ui.swipe.SwipeStateListener;

/**
 * Holds the swipe listener type that ui.swipe.SwipeCallback casts its clear listener to.
 */
public class ListDialog {

    public interface SwipeHandler extends SwipeStateListener {
        /**
         * Called once a row is cleared, with its holder and position.
         */
        void onItemCleared(RecyclerView.ViewHolder viewHolder, int position);
    }
}
