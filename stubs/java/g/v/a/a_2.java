// Stand-in for RangeSeekBar's OnRangeChangedListener, known here only by its obfuscated name (g.v.a.a_2).
package g.v.a;

import com.jaygoo.widget.RangeSeekBar;

public interface a_2 {
    // The values changed (fromUser: by a touch).
    void a(RangeSeekBar view, float leftValue, float rightValue, boolean fromUser);
}
