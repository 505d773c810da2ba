/*
 * Final class whose constructor accepts an int; it declares no fields.
 */
package app.model2;

public final class ValueHolder {
    public ValueHolder(int v) {
        super();
    }
}
