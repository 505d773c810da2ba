// Stand-in for the YouTube stream-resolver library's error type, written from this app's callers.
package app.core;

public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }
}
