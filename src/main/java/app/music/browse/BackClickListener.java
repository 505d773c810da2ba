package app.music.browse;

import android.view.View;

/**
 * Toolbar back click; it hands off to the artist page's pop().
 */
public final class BackClickListener implements View.OnClickListener {
    public final SongListFragment fragment;

    public BackClickListener(SongListFragment artistDetailFragment) {
        this.fragment = artistDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.pop();
    }
}
