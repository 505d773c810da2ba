package app.model2;

/**
 * Holder of one int, posted with the value it was made with.
 */
public final class ValueHolder {
    public final int value;

    public ValueHolder(int v) {
        this.value = v;
    }
}
