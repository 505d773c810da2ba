// Stand-in for Fragmentation's ExtraTransaction (me.yokeyword), written from this app's callers.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class ExtraTransaction {

    // launch mode 0: standard; 2: single task
    public abstract void navigate(Fragment fragment, int launchMode);

    // Stand-in for Fragmentation's ExtraTransactionImpl.
    public static class ExtraTransactionImpl extends ExtraTransaction {
        private final Fragment from;

        public ExtraTransactionImpl(Fragment from) {
            this.from = from;
        }

        // adds the fragment to the container of the bound fragment, hiding that one, on the back stack;
        // in single task mode a fragment of that class already on the stack is popped back to instead
        @Override
        public void navigate(Fragment fragment, int launchMode) {
            FragmentManager manager = from.getParentFragmentManager();
            String tag = fragment.getClass().getName();
            if (launchMode == 2 && manager.findFragmentByTag(tag) != null) {
                manager.popBackStack(tag, 0);
                return;
            }
            manager.beginTransaction()
                    .add(from.getId(), fragment, tag)
                    .hide(from)
                    .addToBackStack(tag)
                    .commit();
        }
    }
}
