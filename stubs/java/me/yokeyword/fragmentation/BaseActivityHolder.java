// Stand-in for Fragmentation's SupportFragment (me.yokeyword), written from this app's callers.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class BaseActivityHolder extends Fragment implements ISupportFragment {
    // the activity this fragment is attached to
    public FragmentHost host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FragmentHost) context;
    }

    // pops this fragment off the back stack
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public FragmentRouter getRouter() {
        return new FragmentRouter.Navigator(this);
    }
}
