/*
 * Holds one grid fragment and sends every tap on the view it is set on straight to that fragment.
 */
package app.music.browse.list;

import android.view.View;

/**
 * Calls the fragment's pop() on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BaseGridFragment fragment;

    public ActionClickListener(BaseGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }
}
