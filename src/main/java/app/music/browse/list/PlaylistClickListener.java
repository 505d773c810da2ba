/*
 * Holds one album detail fragment and sends every tap on the view it is set on to that fragment.
 */
package app.music.browse.list;

import android.view.View;

/**
 * Calls the detail fragment's pop() on click.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    public final AlbumDetailFragment fragment;

    public PlaylistClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.pop();
    }
}
