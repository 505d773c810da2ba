// Stand-in for the RenderScript support library's ScriptIntrinsicBlur (androidx.renderscript), written from this
// app's callers: a plain Java Gaussian blur, run in two passes (rows, then columns).
package androidx.renderscript;

public class ScriptIntrinsicBlur {
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        return new ScriptIntrinsicBlur();
    }

    public void setRadius(float radius) {
        // Any radius is kept here; the library throws for radii outside (0, 25].
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation out) {
        int w = input.type.width;
        int h = input.type.height;
        float[] kernel = kernel(radius);
        int[] tmp = new int[w * h];
        pass(input.pixels, tmp, w, h, 1, w, kernel);
        pass(tmp, out.pixels, h, w, w, 1, kernel);
    }

    public void destroy() {
    }

    private static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] k = new float[2 * r + 1];
        float sum = 0f;
        for (int i = -r; i <= r; i++) {
            k[i + r] = (float) Math.exp(-(i * i) / (2f * sigma * sigma));
            sum += k[i + r];
        }
        for (int i = 0; i < k.length; i++) {
            k[i] /= sum;
        }
        return k;
    }

    // Blurs along one axis: `len` pixels per line, `lines` lines; `step` between pixels of a line, `lineStep` between lines.
    private static void pass(int[] src, int[] dst, int len, int lines, int step, int lineStep, float[] k) {
        int r = k.length / 2;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                float a = 0f, red = 0f, g = 0f, b = 0f;
                for (int j = -r; j <= r; j++) {
                    int p = src[base + Math.min(len - 1, Math.max(0, i + j)) * step];
                    float f = k[j + r];
                    a += f * (p >>> 24);
                    red += f * ((p >> 16) & 0xff);
                    g += f * ((p >> 8) & 0xff);
                    b += f * (p & 0xff);
                }
                dst[base + i * step] = (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
