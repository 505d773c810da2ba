/*
 * Opens a ModeDialog as a child of the given PlaylistView when a view is clicked. It uses the
 * fragment's child FragmentManager, so the dialog belongs to that fragment, and the dialog's class
 * name serves as its fragment tag.
 */
package app.music.browse;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ModeDialog;

public final class ChildDialogClickListener implements View.OnClickListener {
    public final PlaylistView fragment;

    public ChildDialogClickListener(PlaylistView playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public final void onClick(View view) {
        // The outer catch covers building the dialog and getting the child manager, which throws
        // IllegalStateException when the fragment is not attached to a host. Errors are only
        // printed, so a failed click does nothing.
        try {
            DialogFragment dialogFragment = new ModeDialog();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            try {
                // only one instance of the dialog at a time
                if (childFragmentManager.findFragmentByTag(ModeDialog.class.getName()) == null) {
                    // show() commits a fragment transaction. The inner catch stops a failure here,
                    // such as one after state has been saved, from crashing the click.
                    dialogFragment.show(childFragmentManager, ModeDialog.class.getName());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
