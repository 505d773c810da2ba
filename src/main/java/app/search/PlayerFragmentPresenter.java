package app.search;

import app.player.fragment.PlayerFragment;
import app.presenter.BasePresenter;

/**
 * Adds nothing to BasePresenter beyond fixing its view type to PlayerFragment.
 */
public class PlayerFragmentPresenter extends BasePresenter<PlayerFragment> {
}
