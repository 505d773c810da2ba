package config.flags;

/**
 * Boolean flags of the process, in the shape of a delegated property: flagDelegate holds the value
 * of properties[0], which is set to true in online mode. Nothing reads it.
 */
public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public static final String[] properties = {"online"};
    public static final FlagDelegate flagDelegate = new FlagDelegate();

    public static final class FlagDelegate {
        public Boolean value;

        public void setValue(FlagStore store, String property, Boolean value) {
            // The store and property name are ignored; only the last value set is kept.
            this.value = value;
        }
    }
}
