// Stand-in for BadgeView's Badge interface, known here only by its obfuscated name (s.a.a.a_2).
package s.a.a;

public interface a_2 {
}
