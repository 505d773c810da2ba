// Stand-in for Fragmentation's ISupportFragment (me.yokeyword; kept under its obfuscated name m.c.a.d_2), written from this app's callers.
package m.c.a;

public interface d_2 {
    FragmentRouter getRouter();

    boolean onBackPressed();
}
