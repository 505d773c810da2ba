// Stand-in for Fragmentation's SupportFragment (me.yokeyword), written from this app's callers.
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
    // the activity this fragment is attached to
    public SupportActivity host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (SupportActivity) context;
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
    public ExtraTransaction getRouter() {
        return new ExtraTransaction.ExtraTransactionImpl(this);
    }
}
