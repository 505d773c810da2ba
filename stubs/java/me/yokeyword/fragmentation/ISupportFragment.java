// Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), written from this app's callers.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    ExtraTransaction getRouter();

    boolean onBackPressed();
}
