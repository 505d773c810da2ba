// Stand-in for StarrySky's play-URL cache validator, written from this app's callers.
package core.player.engine.check;

public interface Validator {
    boolean validate(String url);
}
