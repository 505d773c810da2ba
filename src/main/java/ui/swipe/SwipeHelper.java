/*
 * ItemTouchHelper built with a new SwipeCallback, kept in the public callback field so its flags
 * and listeners can be set later.
 */
package ui.swipe;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SwipeHelper extends ItemTouchHelper {

    public SwipeCallback callback;

    public SwipeHelper() {
        this(new SwipeCallback());
    }

    private SwipeHelper(SwipeCallback callback) {
        super(callback);
        this.callback = callback;
    }

}
