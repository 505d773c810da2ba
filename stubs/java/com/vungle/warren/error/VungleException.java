// Stand-in for the Vungle SDK 6.x's VungleException (com.vungle.warren.error), written from this app's callers: no ads; nothing loads and no callback fires by itself.
package com.vungle.warren.error;

public class VungleException extends Exception {

    /**
     * The SDK builds this exception from an int code instead.
     */
    public VungleException(String message) {
        super(message);
    }
}
