// Stand-in for the RenderScript support library's Type (androidx.renderscript), written from this app's callers.
package androidx.renderscript;

public class Type {
    final int width;
    final int height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
