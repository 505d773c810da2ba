// Stand-in for a Fast-Android-Networking listener interface, known here only by its obfuscated name (g.d.f.c).
package g.d.f;

public interface c {
}
