package app.model;

/**
 * Wraps one label string, which starts null.
 */
public class SimpleLabel {
    public String label;
}
