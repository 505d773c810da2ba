// Stand-in for EasyFloat's SidePattern, known here only by its obfuscated name (g.x.a.c.b).
package g.x.a.c;

public enum b {
    RESULT_SIDE
}
