// Stand-in for the RenderScript support library's Element (androidx.renderscript), written from this app's callers.
package androidx.renderscript;

public class Element {

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
