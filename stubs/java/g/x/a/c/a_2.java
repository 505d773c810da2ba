// Stand-in for EasyFloat's ShowPattern, known here only by its obfuscated name (g.x.a.c.a_2).
package g.x.a.c;

public enum a_2 {
    ALL_TIME
}
