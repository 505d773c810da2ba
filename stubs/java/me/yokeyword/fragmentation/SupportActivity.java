// Stand-in for Fragmentation's SupportActivity (me.yokeyword), written from this app's callers.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    // the top fragment of this activity
    public ISupportFragment getSession() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int n = fragments.size() - 1; n >= 0; n--) {
            if (fragments.get(n) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(n);
            }
        }
        return null;
    }

    // adds the root fragment to the container, on the back stack
    public void loadRootFragment(int containerId, Fragment fragment) {
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    // the top fragment is asked first
    @Override
    public void onBackPressed() {
        ISupportFragment top = getSession();
        if (top != null && top.onBackPressed()) {
            return;
        }
        handleBackPressed();
    }

    public void handleBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }
}
