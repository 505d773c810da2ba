// Stand-in for EasyFloat's OnFloatCallbacks, known here only by its obfuscated name (g.x.a.d.e_2).
package g.x.a.d;

import android.view.View;

public interface e_2 {
    // The float was created (view shown) or not (msg says why).
    void a(boolean created, String msg, View view);

    // The float was dismissed.
    void b();
}
