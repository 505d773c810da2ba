// Stand-in for the data binding runtime's DataBindingComponent (kept under its obfuscated name e.l.c), written from this app's callers.
package e.l;

public interface c {
}
