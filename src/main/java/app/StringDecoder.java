package app;

public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns its argument unchanged, so callers get back exactly the string they pass.
     */
    public static String decode(String s) {
        return s;
    }
}
