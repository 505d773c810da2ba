// Stand-in for StarrySky's player event listener, known here only by its obfuscated name; written from this app's callers.
package g.z.b;

import g.z.b.m.m_2;

public interface c {
    void a(m_2 stage);
}
