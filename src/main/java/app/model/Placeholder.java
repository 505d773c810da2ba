package app.model;

/**
 * Has no members, so only its type can matter.
 */
public class Placeholder {
}
